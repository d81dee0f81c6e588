package io.bidmachine;

import io.bidmachine.tracking.TrackingTarget;
import io.bidmachine.utils.Errors;
import io.bidmachine.utils.TrackingError;
import java.util.ArrayList;
import java.util.List;

/**
 * Reports the outcome of tracking URLs and pings them. The tracking server is not rebuilt, so
 * the report goes to the tracking log and a ping is logged, not sent.
 */
public final class TrackingDispatcher {
    public TrackingDispatcher() {
    }

    /** The URLs the tracking pings for an event type, or null when it has none. */
    public static ArrayList c(io.bidmachine.tracking.AdTracking tracking, TrackEventType type) {
        List<String> urls = tracking.urls.get(type);
        return urls == null || urls.isEmpty() ? null : new ArrayList<>(urls);
    }

    /** The ping of one tracking URL for an event: the URL and what it reports. */
    public static String a(String url, TrackingTarget target, int actionType, int errorCode, io.bidmachine.tracking.a_2 params) {
        return url;
    }

    /** Pings the URL; with no tracking server the ping is only logged and no callback is told. */
    public static void d(String ping, Object callback) {
        io.bidmachine.core.Logger.log("Tracking ping not sent (no server): " + ping);
    }

    public static void reportEvent(List urls, TrackingTarget target, int actionValue, Errors errors) {
        TrackEventType type = TrackEventType.fromNumber(actionValue);
        long now = System.currentTimeMillis();
        new BidMachineTrackingObject().trackEvent(type == null ? TrackEventType.TrackingError : type, now, now, null, null,
                errors instanceof TrackingError ? (TrackingError) errors : errors == null ? null : new TrackingError(errors.code, errors.message));
    }
}
