// Stands in for the ad SDK's viewability event: its name.
package io.bidmachine.util.viewabilitytracker.model;

public final class ViewabilityEvent {
    public final String name;

    public ViewabilityEvent(String name) {
        this.name = name;
    }
}
