/*
 * Supplies a new ImageTarget for the held Context on each call, and serves as a lazy initializer.
 */
package ru.rustore.sdk.imaging.internal

import android.content.Context

internal class ImageTargetProvider(
    private val context: Context,
) : () -> ImageTarget {

    override operator fun invoke(): ImageTarget {
        return ImageTarget(context)
    }
}
