package io.bidmachine;

import io.bidmachine.tracking.TrackingTarget;
import io.bidmachine.utils.Errors;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tracked events of this process. The tracking server is not rebuilt, so nothing is
 * sent: events stay in the list.
 */
public final class TrackingDispatcher {
    public static final List<String> events = new ArrayList<>();

    public static void record(TrackEventType type, long startMs, long finishMs, Errors errors) {
        String event = type + " " + (finishMs - startMs) + "ms" + (errors == null ? "" : " " + errors);
        synchronized (events) {
            events.add(event);
        }
    }

    public static void reportEvent(List urls, TrackingTarget target, int actionValue, Errors errors) {
        TrackEventType type = TrackEventType.fromNumber(actionValue);
        record(type == null ? TrackEventType.TrackingError : type, 0L, 0L, errors);
    }
}
