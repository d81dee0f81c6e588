// Stands in for media3's TrackGroup (repackaged, obfuscated): a is the number of tracks.
package io.bidmachine.media3.common;

public final class r0_2 {
    public final int a;

    public r0_2(int length) {
        this.a = length;
    }
}
