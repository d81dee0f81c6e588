// Stands in for the ad SDK's viewability config entry: the event it tracks.
package io.bidmachine.util.viewabilitytracker.model;

public final class ViewabilityEntry {
    public final ViewabilityEvent event;

    public ViewabilityEntry(ViewabilityEvent event) {
        this.event = event;
    }
}
