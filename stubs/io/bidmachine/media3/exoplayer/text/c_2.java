// Stands in for the ad SDK's viewability config (obfuscated, in a media3 package): its rules.
package io.bidmachine.media3.exoplayer.text;

import java.util.List;

public final class c_2 {
    public final List<io.bidmachine.util.viewabilitytracker.model.b> a;

    public c_2(List<io.bidmachine.util.viewabilitytracker.model.b> rules) {
        this.a = rules;
    }
}
