package ru.rustore.sdk.pay.internal

import android.widget.ImageView
import androidx.annotation.DrawableRes
import ru.rustore.sdk.imaging.internal.ImageComponent
import ru.rustore.sdk.imaging.model.ImageRequest

/** The rows' way into the image loader: one component per process, made from the app context. */
object ImageLoader {

    @JvmStatic
    fun load(view: ImageView, url: String, @DrawableRes placeholder: Int?) {
        val component = ImageComponent.instance ?: synchronized(this) {
            ImageComponent.instance ?: ImageComponent(view.context.applicationContext)
                .also { ImageComponent.instance = it }
        }
        val drawable = placeholder?.let { view.context.getDrawable(it) }
        component.imageLoader.value.load(ImageRequest(view, url, placeholder = drawable, error = drawable))
    }
}
