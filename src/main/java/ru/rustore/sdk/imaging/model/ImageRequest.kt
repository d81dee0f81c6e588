package ru.rustore.sdk.imaging.model

import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.lang.ref.WeakReference

/**
 * One load of [url] into an ImageView. The view is held weakly, so a request never keeps a closed
 * screen alive; imageView is null once the view is gone.
 */
class ImageRequest(
    imageView: ImageView,
    val url: String,
    val placeholder: Drawable? = null,
    val error: Drawable? = null,
    val crossfade: Boolean = true,
    val transformations: List<Transformation> = emptyList()
) {
    private val viewReference = WeakReference(imageView)

    val imageView: ImageView?
        get() = viewReference.get()
}
