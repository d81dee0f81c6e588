/*
 * Supplies a new CacheDirectory for the held Context on each call, and serves as a lazy
 * initializer for ImageComponent.
 */
package ru.rustore.sdk.imaging.internal

import android.content.Context

internal class CacheDirectoryProvider(
    private val context: Context,
) : () -> CacheDirectory {

    override operator fun invoke(): CacheDirectory {
        return CacheDirectory(context)
    }
}
