package io.bidmachine.tracking;

import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.utils.Errors;

/**
 * Tracks one event of an ad: records it with the event configuration and pings its URLs.
 */
public interface EventTracker {
    void trackEvent(TrackingEventManager trackingEventManager, TrackEventType action, TrackingTarget trackingData, AdsType adsType, Errors error, a_2 eventParams);
}
