package io.bidmachine

import android.util.Log
import io.bidmachine.tracking.TrackingEventParams
import io.bidmachine.utils.Errors
import io.bidmachine.utils.TrackingError
import java.util.EnumMap

/** Tracks SDK events (start/finish times and an optional error); with no tracking server they go to the log. */
open class BidMachineTrackingObject {
    private val startTimes = EnumMap<TrackEventType, Long>(TrackEventType::class.java)

    open fun trackEvent(type: TrackEventType, startMs: Long, finishMs: Long, params: Map<String, Any?>?, adsType: AdsType?, error: TrackingError?) {
        Log.d("BidMachineTracking", "$type ${finishMs - startMs}ms${error?.let { " error ${it.code}: ${it.message}" } ?: ""}")
    }

    /** Starts timing an event; its finish tracks it. */
    @JvmOverloads
    fun eventStart(type: TrackEventType, params: TrackingEventParams? = null) {
        synchronized(startTimes) { startTimes[type] = System.currentTimeMillis() }
    }

    /** Tracks the event from its start (now when it never started), with the error if it failed. */
    fun eventFinish(type: TrackEventType, target: Any?, params: TrackingEventParams?, errors: Errors?) {
        val now = System.currentTimeMillis()
        val start = synchronized(startTimes) { startTimes.remove(type) } ?: now
        val network = params?.network
        trackEvent(type, start, now, network?.let { mapOf("network" to it) }, null,
            errors?.let { it as? TrackingError ?: TrackingError(it.code, it.message) })
    }

    /** Forgets a started event without tracking it. */
    fun clearEvent(type: TrackEventType) {
        synchronized(startTimes) { startTimes.remove(type) }
    }
}
