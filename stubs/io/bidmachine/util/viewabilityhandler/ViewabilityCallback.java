// Stands in for the ad SDK's viewability tracker callback.
package io.bidmachine.util.viewabilityhandler;

import io.bidmachine.util.ViewabilityError;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;

public interface ViewabilityCallback {
    void onViewabilityEvent(ViewabilityEvent event);

    void onViewabilityChanged(boolean viewable);

    void onViewabilityError(ViewabilityEvent event, ViewabilityError error);

    void onFinished();
}
