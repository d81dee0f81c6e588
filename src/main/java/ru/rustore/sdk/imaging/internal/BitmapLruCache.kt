package ru.rustore.sdk.imaging.internal

import android.graphics.Bitmap
import android.util.LruCache

/**
 * LRU of decoded bitmaps; [maxSize] and each entry's size are in kilobytes.
 */
internal class BitmapLruCache(maxSize: Int) : LruCache<String, Bitmap>(maxSize) {

    override fun sizeOf(key: String, value: Bitmap): Int {
        return maxOf(1, value.byteCount / 1024)
    }
}
