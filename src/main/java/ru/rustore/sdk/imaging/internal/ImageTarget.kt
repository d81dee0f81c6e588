/*
 * Places placeholders, error drawables and loaded bitmaps on a request's ImageView. The post
 * methods can be called from any thread. They queue the work with View.post, so the companion's
 * show functions run on the view's UI thread. Each show function first checks that the view's URL
 * tag still equals request.url, which drops results for a view that has since moved to another
 * URL. The placeholder flag decides whether showBitmap crossfades.
 */
package ru.rustore.sdk.imaging.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import ru.rustore.sdk.imaging.model.ImageRequest

internal class ImageTarget(
    private val context: Context
) {

    /**
     * A request without a view posts nothing, and the same holds for the other post methods.
     */
    fun postPlaceholder(request: ImageRequest) {
        val view = request.imageView ?: return

        view.post {
            showPlaceholder(request, this)
        }
    }

    fun postBitmap(bitmap: Bitmap, request: ImageRequest) {
        val view = request.imageView ?: return

        view.post {
            showBitmap(request, this, bitmap)
        }
    }

    fun postError(request: ImageRequest) {
        val view = request.imageView ?: return

        view.post {
            showError(request, this)
        }
    }

    companion object {
        // View tag keys: the URL the view currently waits for, and whether a placeholder is shown
        const val TAG_REQUEST_URL = -10002
        const val TAG_PLACEHOLDER_SHOWN = -10001

        fun showPlaceholder(request: ImageRequest, target: ImageTarget) {
            val view = request.imageView ?: return

            // A missing or non-String tag gives null and counts as a mismatch.
            val requestId = view.getTag(TAG_REQUEST_URL) as? String
            if (requestId != request.url) {
                return
            }

            val placeholder = request.placeholder
            if (placeholder != null) {
                view.setImageDrawable(placeholder)

                // The flag is set only when a placeholder drawable exists. Without one, showBitmap
                // sees no placeholder and skips the crossfade.
                view.setTag(TAG_PLACEHOLDER_SHOWN, true)
            }
        }

        fun showError(request: ImageRequest, target: ImageTarget) {
            val view = request.imageView ?: return

            val requestId = view.getTag(TAG_REQUEST_URL) as? String
            if (requestId != request.url) {
                return
            }

            // A null error drawable leaves the view unchanged, keeping any placeholder and its
            // flag.
            val error = request.error
            if (error != null) {
                view.setImageDrawable(error)
            }
        }

        fun showBitmap(
            request: ImageRequest,
            target: ImageTarget,
            bitmap: Bitmap
        ) {
            val view = request.imageView ?: return

            val requestId = view.getTag(TAG_REQUEST_URL) as? String
            if (requestId != request.url) {
                return
            }

            // This reads the flag set by showPlaceholder for this view.
            val hadPlaceholder = view.getTag(TAG_PLACEHOLDER_SHOWN) as? Boolean == true

            // Cleared so that a later bitmap on this view does not crossfade from this one.
            view.setTag(TAG_PLACEHOLDER_SHOWN, null)

            val previous = view.drawable

            // The view is emptied first. previous still holds the old drawable, which becomes the
            // first layer of the transition.
            view.setImageDrawable(null)

            val drawable = BitmapDrawable(target.context.resources, bitmap)

            // For example, with crossfade on and a placeholder shown, the view fades over 300 ms
            // from the previous drawable to the bitmap. With crossfade off, or no placeholder
            // shown, the bitmap is set at once.
            if (request.crossfade && hadPlaceholder) {
                if (previous != null) {
                    val transition = TransitionDrawable(arrayOf(previous, drawable))
                    view.setImageDrawable(transition)
                    transition.startTransition(300)
                } else {
                    view.setImageDrawable(drawable)
                }
            } else {
                view.setImageDrawable(drawable)
            }
        }
    }
}
