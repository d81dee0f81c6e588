package io.bidmachine

import android.util.Log
import io.bidmachine.utils.TrackingError

/** Tracks SDK events (start/finish times and an optional error); with no tracking server they go to the log. */
open class BidMachineTrackingObject {
    open fun trackEvent(type: TrackEventType, startMs: Long, finishMs: Long, params: Map<String, Any?>?, adsType: AdsType?, error: TrackingError?) {
        Log.d("BidMachineTracking", "$type ${finishMs - startMs}ms${error?.let { " error ${it.code}: ${it.message}" } ?: ""}")
    }
}
