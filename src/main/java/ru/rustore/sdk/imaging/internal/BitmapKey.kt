/*
 * Wraps the string that names a bitmap in both the memory cache and the disk cache.
 */
package ru.rustore.sdk.imaging.internal

data class BitmapKey(
    val value: String
)
