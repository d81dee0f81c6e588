// Stands in for the ad SDK's viewability config: its entries.
package io.bidmachine.util.viewabilitytracker.model;

import java.util.ArrayList;

public final class ViewabilityConfig {
    public final ArrayList<ViewabilityEntry> entries = new ArrayList<>();
}
