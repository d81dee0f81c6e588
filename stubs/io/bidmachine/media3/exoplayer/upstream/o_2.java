// Stands in for media3's SlidingPercentile.Sample (repackaged, obfuscated): insertion index (a) and
// value (c).
package io.bidmachine.media3.exoplayer.upstream;

public final class o_2 {
    public int a;
    public float c;
}
