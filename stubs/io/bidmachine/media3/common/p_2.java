// Stands in for media3's Format (repackaged, obfuscated): id (a), sample MIME type (n), initialization data
// (q), selection flags (e), role flags (d), accessibility channel (I).
package io.bidmachine.media3.common;

import java.util.List;

public final class p_2 {
    public final String a;
    public final String n;
    public final List q;
    public final int e;
    public final int d;
    public final int I;

    public p_2(String id, String sampleMimeType, List initializationData, int selectionFlags, int roleFlags, int accessibilityChannel) {
        this.a = id;
        this.n = sampleMimeType;
        this.q = initializationData;
        this.e = selectionFlags;
        this.d = roleFlags;
        this.I = accessibilityChannel;
    }
}
