// Stands in for media3's ExoPlayer implementation (repackaged, obfuscated): playback info (h0),
// timeline (j), application-thread check (P), ad state (t, e, f), position (h).
package io.bidmachine.media3.exoplayer;

import android.os.Looper;

import io.bidmachine.media3.common.m0;
import io.bidmachine.media3.common.q0_2;

public class w_2 implements m0 {
    public p0_2 h0;
    public long positionMs;

    public w_2(p0_2 playbackInfo) {
        this.h0 = playbackInfo;
    }

    public q0_2 j() {
        return h0.a;
    }

    public void P() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public boolean t() {
        return h0.b != null && h0.b.b != -1;
    }

    public int e() {
        return t() ? h0.b.b : -1;
    }

    public int f() {
        return t() ? h0.b.c : -1;
    }

    public long h() {
        return positionMs;
    }
}
