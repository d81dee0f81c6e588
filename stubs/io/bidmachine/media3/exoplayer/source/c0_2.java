// Stands in for media3's MediaPeriodId (repackaged, obfuscated): period uid (a), ad group index (b),
// ad index in the group (c), window sequence number (d), next ad group index (e); -1 = none.
package io.bidmachine.media3.exoplayer.source;

import java.util.Objects;

public class c0_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final long d;
    public final int e;

    public c0_2(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.a = periodUid;
        this.b = adGroupIndex;
        this.c = adIndexInAdGroup;
        this.d = windowSequenceNumber;
        this.e = nextAdGroupIndex;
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
        return Objects.equals(a, other.a) && b == other.b && c == other.c && d == other.d && e == other.e;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e);
    }
}
