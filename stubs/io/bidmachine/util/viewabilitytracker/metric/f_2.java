// Stands in for the ad SDK's lifecycle metric (obfuscated): the states required.
package io.bidmachine.util.viewabilitytracker.metric;

import java.util.List;

public final class f_2 {
    public final List<e> a;

    public f_2(List<e> requiredStates) {
        this.a = requiredStates;
    }
}
