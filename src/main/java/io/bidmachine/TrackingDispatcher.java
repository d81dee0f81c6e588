package io.bidmachine;

import io.bidmachine.tracking.TrackingTarget;
import io.bidmachine.utils.Errors;
import io.bidmachine.utils.TrackingError;
import java.util.List;

/**
 * Reports the outcome of tracking URLs. The tracking server is not rebuilt, so the report goes
 * to the tracking log.
 */
public final class TrackingDispatcher {
    private TrackingDispatcher() {
    }

    public static void reportEvent(List urls, TrackingTarget target, int actionValue, Errors errors) {
        TrackEventType type = TrackEventType.fromNumber(actionValue);
        long now = System.currentTimeMillis();
        new BidMachineTrackingObject().trackEvent(type == null ? TrackEventType.TrackingError : type, now, now, null, null,
                errors instanceof TrackingError ? (TrackingError) errors : errors == null ? null : new TrackingError(errors.code, errors.message));
    }
}
