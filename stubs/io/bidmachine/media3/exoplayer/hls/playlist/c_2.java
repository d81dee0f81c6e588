// Stands in for media3's playlist tracker bundle of one media playlist (repackaged, obfuscated):
// h is the time (elapsedRealtime ms) until which the playlist is excluded; a(bundle, ms) excludes it.
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.os.SystemClock;

public final class c_2 {
    public long h;

    public static boolean a(c_2 bundle, long exclusionDurationMs) {
        bundle.h = SystemClock.elapsedRealtime() + exclusionDurationMs;
        return true;
    }
}
