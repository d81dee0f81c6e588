// Stands in for the ad SDK's viewability event: its name, and whether it only counts once the ad
// is shown (requiresShow).
package io.bidmachine.util.viewabilitytracker.model;

public final class ViewabilityEvent {
    public final String name;
    public final boolean requiresShow;

    public ViewabilityEvent(String name) {
        this(name, false);
    }

    public ViewabilityEvent(String name, boolean requiresShow) {
        this.name = name;
        this.requiresShow = requiresShow;
    }
}
