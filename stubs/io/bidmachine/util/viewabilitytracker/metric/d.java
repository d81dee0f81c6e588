// Stands in for the ad SDK's geometry metric (obfuscated): visible, and optional minimum alpha, width and height.
package io.bidmachine.util.viewabilitytracker.metric;

public final class d {
    public final boolean a;
    public final Float b;
    public final Integer c;
    public final Integer d;

    public d(boolean visible, Float minAlpha, Integer minWidth, Integer minHeight) {
        this.a = visible;
        this.b = minAlpha;
        this.c = minWidth;
        this.d = minHeight;
    }
}
