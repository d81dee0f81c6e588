package ru.rustore.sdk.imaging.internal

import android.graphics.Bitmap

/**
 * Memory level of the image cache, keyed by the URL's hex digest.
 */
internal class LruMemoryCache(private val cache: BitmapLruCache) {

    fun get(key: String): Bitmap? = cache.get(key)

    fun put(key: String, bitmap: Bitmap) {
        cache.put(key, bitmap)
    }
}
