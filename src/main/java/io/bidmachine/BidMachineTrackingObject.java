package io.bidmachine;

import io.bidmachine.tracking.TrackingEventParams;
import io.bidmachine.utils.Errors;
import java.util.HashMap;
import java.util.Map;

/**
 * Times tracked events: a start is kept until its finish or clear. Finished events are handed to
 * TrackingDispatcher, which keeps them on the device (the tracking server is not called).
 */
public final class BidMachineTrackingObject {
    public final Map<TrackEventType, Long> startTimes = new HashMap<>();

    public synchronized void eventStart(TrackEventType type) {
        startTimes.put(type, System.currentTimeMillis());
    }

    public void eventStart(TrackEventType type, TrackingEventParams params) {
        eventStart(type);
    }

    public void eventFinish(TrackEventType type, Object target, TrackingEventParams params, Errors errors) {
        Long start;
        synchronized (this) {
            start = startTimes.remove(type);
        }
        trackEvent(type, start == null ? 0L : start, System.currentTimeMillis(), target, params, errors);
    }

    public synchronized void clearEvent(TrackEventType type) {
        startTimes.remove(type);
    }

    public void trackEvent(TrackEventType type, long startMs, long finishMs, Object target, TrackingEventParams params, Errors errors) {
        TrackingDispatcher.record(type, startMs, finishMs, errors);
    }
}
