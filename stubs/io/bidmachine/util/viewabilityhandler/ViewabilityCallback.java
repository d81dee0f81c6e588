// Stands in for the ad SDK's viewability tracker callback.
// The rendering ad view's listener (ViewabilityListener) hears the other half of the callbacks
// (screen changes, shown, errors with ErrorInfo), so every member has an empty default.
package io.bidmachine.util.viewabilityhandler;

import io.bidmachine.util.ErrorInfo;
import io.bidmachine.util.ViewabilityError;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;

public interface ViewabilityCallback {
    void onViewabilityEvent(ViewabilityEvent event);

    default void onViewabilityChanged(boolean viewable) {
    }

    default void onViewabilityError(ViewabilityEvent event, ViewabilityError error) {
    }

    default void onFinished() {
    }

    default void onViewabilityError(ViewabilityEvent event, ErrorInfo error) {
    }

    default void onScreenChanged(boolean shown) {
    }

    default void onViewabilityShown() {
    }
}
