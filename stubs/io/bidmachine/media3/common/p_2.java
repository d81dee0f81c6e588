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
    // Subsample offset (s_2); the default means sample-relative.
    public long s_2 = Long.MAX_VALUE;
    // Selection preference score; unset (0) unless a builder sets it.
    public int j;

    public p_2(o_2 builder) {
        this(builder.a, builder.m, builder.p, builder.e, builder.d, builder.H);
        this.s_2 = builder.r;
    }

    // A builder holding this format's values.
    public o_2 a() {
        o_2 builder = new o_2();
        builder.a = a;
        builder.m = n;
        builder.p = q;
        builder.e = e;
        builder.d = d;
        builder.H = I;
        builder.r = s_2;
        return builder;
    }

    public p_2(String id, String sampleMimeType, List initializationData, int selectionFlags, int roleFlags, int accessibilityChannel) {
        this.a = id;
        this.n = sampleMimeType;
        this.q = initializationData;
        this.e = selectionFlags;
        this.d = roleFlags;
        this.I = accessibilityChannel;
    }
}
