/*
 * Handles PixelCopy completion by dispatching on kind, which fixes the types that receiver and
 * payload are cast to.
 */
package io.bidmachine.rendering.internal.screenshot

import android.graphics.Bitmap
import android.view.PixelCopy
import com.inmobi.media.x10
import com.vungle.ads.internal.util.j_2
import kotlin.jvm.internal.Ref

internal class PixelCopyListener(
    val kind: Int,
    val receiver: Any,
    val payload: Any
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(result: Int) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if receiver and payload do not match kind
                // 0.
                val callback = receiver as ScreenshotCallback
                val screenshot = payload as Bitmap
                // Only PixelCopy.SUCCESS delivers the bitmap; every other result code calls
                // onFailed.
                if (result == PixelCopy.SUCCESS) {
                    callback.onCaptured(screenshot)
                } else {
                    callback.onFailed()
                }
            }
            1 -> j_2.a(
                receiver as Function1<*, *>,
                payload as Bitmap,
                result
            )
            else -> x10.a(
                receiver as Ref.ObjectRef<*>,
                payload as x10,
                result
            )
        }
    }
}
