/*
 * Passes an engaged-click report to the ad's process callback as a one-entry map under
 * engaged_click_context. Reports whose conversion fails are dropped. The casts require the
 * callback to be a ProcessCallbackAdapter that wraps an AdProcessCallback.
 */
package io.bidmachine

import io.bidmachine.iab.mraid.ProcessCallbackAdapter
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport
import io.bidmachine.unified.UnifiedAdCallback
import java.util.Collections

class EngagedClickTrackingObjectImpl(
    private val unifiedAdCallback: UnifiedAdCallback
) {

    fun reportEngagedClick(engagedClickReport: EngagedClickReport) {
        val engagedClickContext = engagedClickReport.toContextValue() ?: return
        ((unifiedAdCallback as ProcessCallbackAdapter).callback as AdProcessCallback)
            .onEngagedClick(Collections.singletonMap("engaged_click_context", engagedClickContext))
    }
}
