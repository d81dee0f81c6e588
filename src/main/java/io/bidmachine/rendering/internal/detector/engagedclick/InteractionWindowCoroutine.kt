/*
 * Runs one suspend action chosen by kind, with owner and payload cast to that kind's expected
 * types. Kind 0 suspends, sends one EngagedClickReport and yields Unit. Other kinds return
 * whatever the cache loader produces.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import android.os.SystemClock
import com.google.android.gms.internal.ads.q60
import io.bidmachine.RenderingUtils
import io.bidmachine.rendering.model.engagedclick.EngagedClickAction
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import io.bidmachine.util.cache.FileHolderCache
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/** Kind 0 ends the interaction window after the detector's timeout and reports it;
 *  other kinds load [payload] through the cache within [timeout]. */
internal class InteractionWindowCoroutine(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any?,
    private val startedAtMillis: Long,
    private val timeout: Duration,
) {
    /**
     * Any mismatch between kind and the runtime types of owner or payload throws
     * ClassCastException.
     */
    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val detector = owner as EngagedClickDetector
                // Waits for the detector's timeoutMillis, so the constructor's timeout does not
                // apply in this branch.
                delay(detector.timeoutMillis.milliseconds)
                // clickInfo is read after the delay, so the report reflects state at window end.
                val clickInfo = detector.clickInfo
                // Duration is elapsedRealtime minus startedAtMillis, for example 4000 − 1000 =
                // 3000 ms. This only holds if the start used the same clock.
                detector.reportEngagedClick(
                    EngagedClickReport(
                        payload as EngagedClickAction,
                        clickInfo.profile,
                        clickInfo.source,
                        null,
                        null,
                        SystemClock.elapsedRealtime() - startedAtMillis,
                    )
                )
                RenderingUtils.logDebug(
                    "EngagedClick",
                    "endInteractionWindow: ${(payload as EngagedClickAction).value}",
                    false,
                )
                return Unit
            }

            else -> {
                val cache = owner as FileHolderCache
                val loader: q60 =
                    cache.loader
                // Passes payload as a String together with timeout and returns the result
                // unchanged.
                return loader.a(
                    payload as String,
                    timeout
                )
            }
        }
    }
}
