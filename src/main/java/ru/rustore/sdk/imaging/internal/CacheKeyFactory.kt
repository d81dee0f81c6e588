/*
 * Turns an image URL into a BitmapKey made of the MD5 digest of its UTF-8 bytes, written as
 * lowercase hex.
 */
package ru.rustore.sdk.imaging.internal

import java.security.MessageDigest

internal class CacheKeyFactory {

    /**
     * The same URL always gives the same key. A digest has 16 bytes, so every key is 32 characters
     * long.
     */
    fun hashUrl(url: String): BitmapKey {
        val digest = MessageDigest.getInstance("MD5")
        val hash = digest.digest(url.toByteArray())
        val hex = hash.joinToString(
            "",
            postfix = "",
            transform = HexFormatter
        )
        return BitmapKey(hex)
    }
}
