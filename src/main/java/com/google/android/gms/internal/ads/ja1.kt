package com.google.android.gms.internal.ads

import android.graphics.Bitmap
import android.webkit.WebView
import io.bidmachine.rendering.internal.detector.engagedclick.EngagedClickDetector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The ambient phase's scale shot: the diff between the base shot and one taken shortly after. */
internal class ja1(
    private val detector: EngagedClickDetector,
    private val webView: WebView,
    private val baseShot: Bitmap,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(50L)
        val shot = detector.snapshotter.d(webView) ?: return
        detector.diffScale = detector.snapshotter.c(baseShot, shot)
    }
}
