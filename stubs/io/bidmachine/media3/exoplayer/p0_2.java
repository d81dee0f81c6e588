// Stands in for media3's PlaybackInfo (repackaged, obfuscated): timeline (a) and playing period (b).
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.q0_2;
import io.bidmachine.media3.exoplayer.source.c0_2;

public final class p0_2 {
    public final q0_2 a;
    public final c0_2 b;

    public p0_2(q0_2 timeline, c0_2 periodId) {
        this.a = timeline;
        this.b = periodId;
    }
}
