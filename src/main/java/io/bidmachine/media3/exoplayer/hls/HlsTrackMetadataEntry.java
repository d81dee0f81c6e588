/*
 * Holds a group identifier, a name and a frozen list of media tags as a metadata entry. Equality
 * and hashing use all three values, with either string allowed to be null.
 */
package io.bidmachine.media3.exoplayer.hls;

import android.text.TextUtils;

import io.bidmachine.media3.common.c0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry implements c0_2 {

    public final String a;
    public final String b;
    public final List c;

    public HlsTrackMetadataEntry(String groupId, String name, List mediaTags) {
        this.a = groupId;
        this.b = name;
        // Copying before wrapping means later changes to the caller's list do not reach this
        // entry, and the stored list rejects modification. A null mediaTags throws when it is
        // copied.
        this.c = Collections.unmodifiableList(new ArrayList(mediaTags));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HlsTrackMetadataEntry other = (HlsTrackMetadataEntry) o;
        return TextUtils.equals(a, other.a) &&
               TextUtils.equals(b, other.b) &&
               c.equals(other.c);
    }

    @Override
    public int hashCode() {
        int result = a != null ? a.hashCode() : 0;
        result = 31 * result + (b != null ? b.hashCode() : 0);
        result = 31 * result + c.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The bracketed part appears only when a is non-null, and then b is printed even if it is
        // null, for example "HlsTrackMetadataEntry [g1, null]".
        return "HlsTrackMetadataEntry" + (a != null ? " [" + a + ", " + b + "]" : "");
    }
}
