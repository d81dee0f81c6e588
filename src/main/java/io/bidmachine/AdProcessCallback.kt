package io.bidmachine

/** What an ad object hears from its rendering: load, show, close, finish and engaged clicks. */
interface AdProcessCallback {
    fun processLoadSuccess()
    fun processShown()
    fun processClosed()
    fun processFinished()
    fun onEngagedClick(context: Map<String, Any?>)
}
