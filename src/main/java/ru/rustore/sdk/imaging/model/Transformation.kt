/*
 * Sealed base for bitmap transformations. Its companion factories build circle or rounded-corner
 * instances, and transform is visible only inside the module.
 */
package ru.rustore.sdk.imaging.model

import android.graphics.Bitmap

sealed class Transformation {

    internal abstract fun transform(source: Bitmap): Bitmap

    companion object {

        fun circle(): Transformation {
            return CircleTransformation()
        }

        fun roundedCorners(cornerRadius: Float): Transformation {
            return RoundedTransformation(cornerRadius)
        }
    }
}
