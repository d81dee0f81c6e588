// Stands in for the ad SDK's visibility metric (obfuscated): scope and minimum visible percentage.
package io.bidmachine.util.viewabilitytracker.metric;

public final class o_2 {
    public final l_2 a;
    public final float b;

    public o_2(l_2 scope, float minVisiblePercentage) {
        this.a = scope;
        this.b = minVisiblePercentage;
    }
}
