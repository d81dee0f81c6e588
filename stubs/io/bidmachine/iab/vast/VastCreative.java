// Stands in for the ad SDK's VAST creative: keeps the events it has tracked (no tracking server).
package io.bidmachine.iab.vast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class VastCreative {
    public final List<Object> trackedEvents = new ArrayList<>();
    /** The viewability measurer, when one is attached. */
    public Object g;
    /** How the creative loads. */
    public io.bidmachine.iab.a_2 b_3 = io.bidmachine.iab.a_2.FullLoad;
    /** Shown already. */
    public final AtomicBoolean s = new AtomicBoolean();
    /** Fully loaded. */
    public final AtomicBoolean t = new AtomicBoolean();

    public void trackEvent(VideoEvent event) {
        trackedEvents.add(event);
    }

    public void trackEvent(TrackingEvent event) {
        trackedEvents.add(event);
    }
}
