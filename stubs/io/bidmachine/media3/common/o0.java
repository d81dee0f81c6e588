// Stands in for media3's Timeline.Period (repackaged, obfuscated): position in window (e); b gives
// the ad group after a position (none here: -1).
package io.bidmachine.media3.common;

public class o0 {
    public long e;

    public int b(long positionUs) {
        return -1;
    }
}
