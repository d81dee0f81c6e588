package io.bidmachine.tracking;

import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * An ad's tracking: its event configuration and the URLs to ping for each event type.
 */
public class AdTracking implements TrackingEventManager {
    public final Map<TrackEventType, List<String>> urls = new EnumMap<>(TrackEventType.class);
    public AdExtension.EventConfiguration eventConfiguration;

    @Override
    public AdExtension.EventConfiguration getEventConfiguration() {
        return eventConfiguration;
    }
}
