/*
 * Runs the detector's ambient phase as an extension on the caller's CoroutineScope. It reads and
 * writes shared detector state: the finished flag, semanticJob, diffBase and diffScale. A diff of
 * 0.9 or more replaces the running semanticJob with a fresh runner in detector.scope.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.webkit.WebView
import com.google.android.gms.internal.ads.ja1
import io.bidmachine.RenderingUtils
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Ambient phase: initial delay → base shot → diffs of up to six successive shots; restarts
 *  the phase once a diff reaches 0.9, otherwise keeps the largest diff.
 *  Scoped via `with(AmbientPhaseRunner(…)) { run() }`. */
internal class AmbientPhaseRunner(
    private val initialDelay: Long,
    private val detector: EngagedClickDetector,
    private val webView: WebView,
) {
    /**
     * As a CoroutineScope extension, the launch below starts a child of the caller's scope. The
     * loop suspends for at most about initialDelay + 6 × 250 ms.
     */
    suspend fun CoroutineScope.run() {
        delay(initialDelay.milliseconds)
        val baseShot =
            detector.snapshotter.d(webView) ?: return
        RenderingUtils.logDebug("EngagedClick", "ambient phase base Shot", false)
        @Suppress("UNCHECKED_CAST")
        launch(block = ja1(detector, webView, baseShot, null) as suspend CoroutineScope.() -> Unit)
        var prev = baseShot
        repeat(6) {
            delay(250L.milliseconds)
            val cur =
                detector.snapshotter.d(webView) ?: return@repeat
            val d =
                detector.snapshotter.c(prev, cur)
            RenderingUtils.logDebug(
                "EngagedClick",
                "ambient phase computed diff=$d",
                false,
            )
            // The && means compareAndSet is tried only when d ≥ 0.9. For example, 0.92 restarts
            // only if finished was still false.
            if (d >= 0.9 && detector.finished.compareAndSet(false, true)) {
                RenderingUtils.logDebug(
                    "EngagedClick",
                    "ambient phase RESTARTED",
                    false,
                )
                val view = detector.viewRef?.get() as WebView?
                val handler = view ?: return
                detector.semanticJob?.cancel(null)
                detector.semanticJob = null
                // Zeroed so the new phase builds its maxima from scratch.
                detector.diffBase = 0.0
                detector.diffScale = 0.0
                // The new runner waits 50 ms instead of initialDelay and lives in detector.scope,
                // not the current scope.
                detector.semanticJob =
                    detector.scope.launch {
                        with(
                            AmbientPhaseRunner(
                                initialDelay = 50L,
                                detector = detector,
                                webView = handler,
                            )
                        ) { run() }
                    }
                return
            }
            // Keeps a running maximum. Diffs 0.3, 0.5, 0.4 leave diffBase at 0.5.
            if (d > detector.diffBase) {
                detector.diffBase = d
            }
            // Each diff compares adjacent readings, not the base.
            prev = cur
        }
    }
}
