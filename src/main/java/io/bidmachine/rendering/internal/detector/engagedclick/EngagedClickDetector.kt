/*
 * Watches an ad web view for an engaged click and reports it through the event's tracking object.
 * start stores the view and launches an ambient phase, and onClick launches a post-click task.
 * detectVisualDiff compares post-click frames against diffBase or diffScale.
 * scheduleSemanticReport sends a given action after a timeout instead. Both shown report paths
 * check and set the shared reported flag, so whichever path reaches it first reports and the other
 * stays silent.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import com.google.android.gms.internal.ads.oa
import io.bidmachine.RenderingUtils
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickEvent
import io.bidmachine.rendering.model.engagedclick.EngagedClickProfile
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import io.bidmachine.rendering.model.engagedclick.EngagedClickState
import io.bidmachine.rendering.model.engagedclick.EngagedClickThresholds
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EngagedClickDetector(private val config: EngagedClickEvent) {

    val snapshotter = oa(config)

    /**
     * SupervisorJob keeps one failed child from cancelling the other jobs, and Main.immediate runs
     * launched code on the main thread, without a redispatch when the caller is already there.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )

    var viewRef: WeakReference<View>? = null
    var diffBase = 0.0
    var diffScale = 0.0
    private var engagementJob: Job? = null
    var semanticJob: Job? = null
    var clickInfo: EngagedClickState = config.profile
    private var reported = false
    /**
     * A timestamp of zero or below falls back to a 2500 ms wait, so a timestamp of 0 gives 2500.
     */
    val timeoutMillis: Long =
        if (config.timestamp > 0) config.timestamp else 2500L

    private val started = AtomicBoolean(false)
    val finished = AtomicBoolean(false)
    private val pendingJobs = ArrayList<Job>()

    /**
     * Hands on the ad's view and starts the ambient phase once, for the profiles the detector
     * supports.
     */
    fun start(view: WebView) {
        // The profile is checked first, so an unsupported profile never flips started. A second
        // call finds started already true and returns without replacing the view or launching
        // another phase.
        if (config.profile.profile !in SUPPORTED_TYPES || !started.compareAndSet(false, true)) return
        // onClick returns early if start never ran or the view has since been collected.
        viewRef = WeakReference(view)
        semanticJob = scope.launch {
            with(AmbientPhaseRunner(initialDelay = 50L, detector = this@EngagedClickDetector, webView = view)) { run() }
        }
    }

    /** After a click on the view, looks for a visual change against the ambient diffs. */
    fun onClick() {
        val view = viewRef?.get() as WebView? ?: return
        val thresholds = config.thresholds ?: return
        // The click time is taken before launching, so the latency in a report also covers the
        // sampling delays.
        val clickTime = SystemClock.elapsedRealtime()
        engagementJob = scope.launch {
            with(RunnableTaskCoroutine(0, clickTime, this@EngagedClickDetector, view, thresholds)) { invoke() }
        }
    }

    fun scheduleSemanticReport(action: EngagedClickAction) {
        RenderingUtils.logDebug("EngagedClick", "scheduleSemanticReport: ${action.value}", false)
        val clickTime = SystemClock.elapsedRealtime()
        // Completed jobs are pruned here so the list does not grow with every call.
        pendingJobs.removeAll { it.isCompleted }
        val job = scope.launch {
            // After this wait nothing is sent if a visual-diff report has already set reported.
            delay(timeoutMillis)
            if (!reported) {
                reported = true
                val info = clickInfo
                reportEngagedClick(
                    EngagedClickReport(
                        action,
                        info.profile,
                        info.source,
                        null,
                        null,
                        SystemClock.elapsedRealtime() - clickTime,
                    )
                )
            }
        }
        pendingJobs += job
    }

    fun reportEngagedClick(report: EngagedClickReport) {
        RenderingUtils.logDebug("EngagedClick", "reportEngagedClick: $report", false)
        // With no tracking object the report is only logged.
        config.trackingObject?.reportEngagedClick(report)
    }

    suspend fun detectVisualDiff(
        view: View,
        thresholds: EngagedClickThresholds,
        clickTime: Long
    ) {
        // These values are read once at entry, so changes made during the delays below do not
        // affect this check.
        val base = diffBase
        val scale = diffScale
        // With ratio 3 and base 0.4, 3 × 0.4 = 1.2 > 1.0, so the shorter two-sample path
        // compares against `diffScale`.
        val highBaseline = thresholds.ratio * base > 1.0
        delay(100.milliseconds)
        val first = snapshotter.d(view) ?: return
        val reference: Double
        val diff = if (!highBaseline) {
            // Sample several frames and keep the largest change between consecutive ones
            var last: Bitmap = first
            var maxDiff = 0.0
            // Frames are taken 250 ms apart. A null frame skips only that iteration and leaves
            // last unchanged. With frame diffs 0.02, 0.07 and 0.04, maxDiff ends at 0.07.
            repeat(3) {
                delay(250.milliseconds)
                val next = snapshotter.d(view) ?: return@repeat
                val frameDiff = snapshotter.c(last, next)
                RenderingUtils.logDebug("EngagedClick", "postClick phase computed diff=$frameDiff", false)
                if (frameDiff > maxDiff) maxDiff = frameDiff
                last = next
            }
            reference = base
            maxDiff
        } else {
            delay(50.milliseconds)
            // In this path a missing frame ends the method without a report.
            val second = snapshotter.d(view) ?: return
            reference = scale
            snapshotter.c(first, second)
        }
        RenderingUtils.logDebug("EngagedClick", "postClick Phase finished. diff=$diff", false)

        // Both bounds must hold. With threshold 0.05, ratio 2 and reference 0.03, diff must
        // reach 0.06.
        if (!reported && diff >= thresholds.threshold &&
            diff >= thresholds.ratio * reference
        ) {
            RenderingUtils.logDebug("EngagedClick", "EngagedClick reported", false)
            // The flag is set before reporting so a pending semantic job that wakes later does not
            // report again.
            reported = true
            val report = clickInfo
            reportEngagedClick(
                EngagedClickReport(
                    EngagedClickAction.VISUAL_DIFF,
                    report.profile,
                    report.source,
                    diff,
                    reference,
                    SystemClock.elapsedRealtime() - clickTime,
                )
            )
        }
    }

    companion object {
        val SUPPORTED_TYPES = listOf(
            EngagedClickProfile.PLAYABLE,
            EngagedClickProfile.LIKELY_PLAYABLE,
            EngagedClickProfile.INTERACTIVE_HTML
        )
    }
}
