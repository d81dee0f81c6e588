package ru.rustore.sdk.imaging.internal

import java.io.File

/**
 * Disk level of the image cache: one file per image, named by the URL's hex digest. Readers and
 * writers hold [lock].
 */
internal class DiskCache(cacheDirectory: CacheDirectory) {

    val lock = Any()

    val directory: File = cacheDirectory.file

    fun write(key: BitmapKey, bytes: ByteArray) {
        synchronized(lock) {
            directory.mkdirs()
            val part = File(directory, key.value + ".part")
            part.writeBytes(bytes)
            part.renameTo(File(directory, key.value))
        }
    }
}
