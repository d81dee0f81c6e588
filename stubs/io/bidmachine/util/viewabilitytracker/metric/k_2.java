// Stands in for the ad SDK's overlap metric (obfuscated): scope and maximum overlap percentage.
package io.bidmachine.util.viewabilitytracker.metric;

public final class k_2 {
    public final g_2 a;
    public final float b;

    public k_2(g_2 scope, float maxOverlapPercentage) {
        this.a = scope;
        this.b = maxOverlapPercentage;
    }
}
