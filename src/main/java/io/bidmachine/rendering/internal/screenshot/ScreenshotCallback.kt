package io.bidmachine.rendering.internal.screenshot

import android.graphics.Bitmap

/** Hears how a screenshot of a view ended: the shot, or a failure. */
interface ScreenshotCallback {
    fun onCaptured(screenshot: Bitmap)

    fun onFailed()
}
