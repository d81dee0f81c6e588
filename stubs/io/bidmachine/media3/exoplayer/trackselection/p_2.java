// Stands in for media3's DefaultTrackSelector video track info (repackaged, obfuscated): e within
// limits, h renderer supports it, f its format, j bitrate, k pixel count; d orders by quality
// (within limits first, then pixel count).
package io.bidmachine.media3.exoplayer.trackselection;

public final class p_2 {
    public final boolean e;
    public final boolean h;
    public final Object f;
    public final int j;
    public final int k;

    public p_2(boolean withinLimits, boolean supported, Object format, int bitrate, int pixelCount) {
        e = withinLimits;
        h = supported;
        f = format;
        j = bitrate;
        k = pixelCount;
    }

    public static int d(p_2 first, p_2 second) {
        int compare = Boolean.compare(first.e, second.e);
        return compare != 0 ? compare : Integer.compare(first.k, second.k);
    }
}
