package io.bidmachine

import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent
import io.bidmachine.utils.Errors

/** What an ad object hears from its rendering: load, show, close, finish and engaged clicks. */
interface AdProcessCallback {
    fun processLoadSuccess()
    fun processLoadFail(errors: Errors?)
    fun processShown()
    fun processShowFail(errors: Errors?)
    fun processClosed()
    fun processFinished()
    fun processExpired()
    fun onVisibilityTrackerViewabilityEvent(event: ViewabilityEvent?, errors: Errors?)
    fun onEngagedClick(context: Map<String, Any?>)
}
