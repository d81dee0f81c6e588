// Stands in for media3's TimestampAdjuster (repackaged, obfuscated): built with the first sample
// timestamp (a); b turns a 90 kHz MPEG timestamp into microseconds offset so the first one maps to a.
package io.bidmachine.media3.common.util;

public final class r {
    public final long a;

    public r(long firstSampleTimestampUs) {
        this.a = firstSampleTimestampUs;
    }

    // The offset (b) and the last adjusted time (c); unset until the first timestamp.
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;

    // The first sample timestamp.
    public synchronized long d() {
        return a;
    }

    public synchronized long b(long pts90kHz) {
        long us = pts90kHz * 1000000L / 90000L;
        if (b == -9223372036854775807L) {
            b = a - us;
        }
        c = us + b;
        return c;
    }
}
