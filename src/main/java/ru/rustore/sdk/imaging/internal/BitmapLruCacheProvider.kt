/*
 * Builds a BitmapLruCache sized to one third of the heap limit in kilobytes. For example, a 256 MB
 * limit gives 262144 KB and a size of 87381.
 */
package ru.rustore.sdk.imaging.internal

internal val BitmapLruCacheProvider = {
    val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()

    val size = maxMemory / 3

    BitmapLruCache(size)
}
