// Stands in for the ad SDK's viewability rule event (obfuscated): the event name and whether it is billable.
package io.bidmachine.util.viewabilitytracker.model;

public final class a_2 {
    public final String a;
    public final boolean b;

    public a_2(String event, boolean billable) {
        this.a = event;
        this.b = billable;
    }
}
