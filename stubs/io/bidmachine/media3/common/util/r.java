// Stands in for media3's TimestampAdjuster (repackaged, obfuscated): the first sample timestamp it is built with.
package io.bidmachine.media3.common.util;

public final class r {
    public final long a;

    public r(long firstSampleTimestampUs) {
        this.a = firstSampleTimestampUs;
    }
}
