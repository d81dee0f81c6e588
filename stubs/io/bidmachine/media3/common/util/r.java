// Stands in for media3's TimestampAdjuster (repackaged, obfuscated): built with the first sample
// timestamp (a); b turns a 90 kHz MPEG timestamp into microseconds offset so the first one maps to a.
package io.bidmachine.media3.common.util;

public final class r {
    public final long a;

    public r(long firstSampleTimestampUs) {
        this.a = firstSampleTimestampUs;
    }

    private long offsetUs = -9223372036854775807L;

    public synchronized long b(long pts90kHz) {
        long us = pts90kHz * 1000000L / 90000L;
        if (offsetUs == -9223372036854775807L) {
            offsetUs = a - us;
        }
        return us + offsetUs;
    }
}
