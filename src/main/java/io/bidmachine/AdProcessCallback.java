package io.bidmachine;

import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;
import io.bidmachine.utils.Errors;
import java.util.Map;

/**
 * Hears how a shown or loading ad proceeds, from the ad's own view code.
 */
public interface AdProcessCallback {
    void processLoadSuccess();

    void processLoadFail(Errors errors);

    void processShown();

    void processShowFail(Errors errors);

    void processClosed();

    void processFinished();

    void processExpired();

    void onVisibilityTrackerViewabilityEvent(ViewabilityEvent event, Errors errors);

    void onEngagedClick(Map context);
}
