package io.bidmachine.tracking;

import io.bidmachine.protobuf.AdExtension;

/**
 * What tracks an ad's events: the event configuration its events are recorded with.
 */
public interface TrackingEventManager {
    AdExtension.EventConfiguration getEventConfiguration();
}
