// Stands in for the ad SDK's VAST creative: keeps the events it has tracked (no tracking server).
package io.bidmachine.iab.vast;

import java.util.ArrayList;
import java.util.List;

public class VastCreative {
    public final List<Object> trackedEvents = new ArrayList<>();

    public void trackEvent(VideoEvent event) {
        trackedEvents.add(event);
    }

    public void trackEvent(TrackingEvent event) {
        trackedEvents.add(event);
    }
}
