// Stands in for the ad SDK's mean-background config (obfuscated): fallback colour (a), sample size
// (b), stride bounds (c, d).
package io.bidmachine.rendering.internal.meanbackground;

public final class u {
    public final int a;
    public final int b;
    public final float c;
    public final float d;

    public u(int fallbackColor, int sampleSize, float minStride, float maxStride) {
        this.a = fallbackColor;
        this.b = sampleSize;
        this.c = minStride;
        this.d = maxStride;
    }
}
