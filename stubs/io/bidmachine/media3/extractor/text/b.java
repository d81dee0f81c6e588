// Stands in for media3's CuesWithTiming (repackaged, obfuscated): cues (a), start time (b), duration (c).
package io.bidmachine.media3.extractor.text;

import java.util.List;

public final class b {
    public final List a;
    public final long b;
    public final long c;

    public b(List cues, long startTimeUs, long durationUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.c = durationUs;
    }
}
