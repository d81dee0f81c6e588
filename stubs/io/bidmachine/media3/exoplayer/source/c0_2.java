// Stands in for media3's MediaPeriodId (repackaged, obfuscated): period uid and window sequence number.
package io.bidmachine.media3.exoplayer.source;

import java.util.Objects;

public class c0_2 {
    public final Object a;
    public final long d;

    public c0_2(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof c0_2)) {
            return false;
        }
        c0_2 other = (c0_2) o;
        return Objects.equals(a, other.a) && d == other.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, d);
    }
}
