package ru.rustore.sdk.imaging.internal

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Memory and disk levels of the image cache, and the download that fills both.
 */
internal class ImageCache(
    val memoryCache: LruMemoryCache,
    val diskCache: DiskCache,
    private val httpClient: HttpClient
) {

    /** Downloads [url]; a body that is no image gives null and is not stored. */
    fun download(url: String, key: BitmapKey): Bitmap? {
        val bytes = httpClient.get(url)
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        diskCache.write(key, bytes)
        memoryCache.put(key.value, bitmap)
        return bitmap
    }
}
