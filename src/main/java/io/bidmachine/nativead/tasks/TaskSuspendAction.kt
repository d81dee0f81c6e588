/*
 * Holds one untyped payload and offers a suspend method per action, each casting the payload to
 * the type it needs, so a mismatched call throws. Actions report media source failures, fetch a
 * native ad, build an ad phase's elements, delete or prune cache files, log, or return the
 * payload. Methods share only the payload and need no call order.
 */
package io.bidmachine.nativead.tasks

import android.util.Log
import app.util.CommonUtils
import com.google.android.gms.internal.ads.q60
import com.google.android.gms.internal.consent_sdk.o_2
import io.bidmachine.CacheFileFilter
import io.bidmachine.media3.exoplayer.video.c_2
import io.bidmachine.rendering.internal.PhaseItemBinding
import io.bidmachine.rendering.internal.controller.AdPhaseController
import io.bidmachine.util.ErrorInfo
import io.bidmachine.util.cache.CacheLogMessage
import io.bidmachine.util.log.Logger
import storage.Outcome
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

internal class TaskSuspendAction(
    private val payload: Any?,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun runMediaFailure() {
        val source = payload as SuspendableSource
        val listener = source.listener as c_2
        val controller = listener.c as o_2
        (controller.h as CopyOnWriteArrayList<Any?>).remove(source)
        controller.l()
    }

    suspend fun runAdFetch() {
        val task = payload as NativeAdLoadTask
        task.fetch()
    }

    suspend fun runListenerFailure() {
        val source = payload as SuspendableSource
        (source.listener as MediaSourceListener).onFailed(source)
    }

    suspend fun runPhase() {
        val phase = payload as AdPhaseController
        val adList = phase.elements
        val adPhase = phase.state
        val ads = phase.requirePhase().content.ads
        // Checks run in order: no ads fails at once, a ready state may report readiness, a state
        // that cannot start phases returns silently, and only then are elements built.
        if (ads.isEmpty()) {
            phase.listener.onFailed(phase, ErrorInfo("AdPhase does not contain any ads part"))
        } else if (adPhase.isReady()) {
            // onReady is sent only when finishLoading(true) returns true.
            if (adPhase.finishLoading(true)) {
                phase.listener.onReady(phase)
            }
        } else if (!adPhase.canStartPhases()) {
            return
        } else {
            adList.addAll(
                phase.createElements(
                    ads,
                    phase::AdElement
                )
            )
            // Fails if the list is still empty after adding, e.g. three ads of which
            // createElements builds none; fallbacks and mediations are then skipped.
            if (adList.isEmpty()) {
                phase.listener.onFailed(phase, ErrorInfo("No supported ads found for the given parameters"))
            } else {
                phase.fallbackElements.addAll(
                    phase.createElements(
                        phase.requirePhase().content.fallbackAds,
                        phase::FallbackAdElement
                    )
                )
                val mediations = phase.requirePhase().content.mediations
                // Presizes to the mediation count when it is a Collection, otherwise to 10, e.g. a
                // list of 4 gives capacity 4.
                val mapped = ArrayList<PhaseItemBinding>(if (mediations is Collection<*>) mediations.size else 10)
                for (mediation in mediations) {
                    mapped.add(
                        PhaseItemBinding(
                            mediation,
                            phase.resolveItem(mediation.id)
                        )
                    )
                }
                phase.mediationElements.addAll(mapped)
            }
        }
    }

    suspend fun runDeleteFile() {
        CommonUtils.deleteRecursively(payload as File)
    }

    suspend fun runCleanDirectory() {
        // One counter goes to both the filter and the log message, so the logged message shares
        // whatever the filter records.
        val counter = kotlin.jvm.internal.Ref.IntRef()
        val holder = payload as q60
        val file = holder.a as File?
        val filter = CacheFileFilter(counter, 4)
        // A null or missing directory skips deletion, yet the debug message is still logged.
        if (file != null && CommonUtils.existsSafely(file)) {
            // Failures while cleaning are ignored; the result is still logged below
            try {
                val children = file.listFiles()
                if (children != null) {
                    for (child in children) {
                        // Only non-null children the filter accepts are deleted, each recursively.
                        if (child != null && filter.invoke(child) as Boolean) {
                            CommonUtils.deleteRecursively(child)
                        }
                    }
                }
            } catch (_: Throwable) {
            }
        }
        (holder.d_3 as Logger).logDebug(
            "DownloadManager",
            CacheLogMessage(counter, 1)
        )
    }

    suspend fun runLogError() {
        Log.e(
            "FirebaseSessions",
            "Error failed to fetch the remote configs: ${payload as String}"
        )
    }

    suspend fun runPassThrough() = payload as Outcome
}
