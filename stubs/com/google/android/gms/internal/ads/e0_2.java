// Stands in for media3's LoadErrorHandlingPolicy.FallbackSelection as bundled (obfuscated): fallback type (a) and exclusion duration (b).
package com.google.android.gms.internal.ads;

public final class e0_2 {
    public final int a;
    public final long b;

    public e0_2(int type, long exclusionDurationMs) {
        this.a = type;
        this.b = exclusionDurationMs;
    }

    /** Also a RIFF chunk header: peeks the chunk id (a) and its little-endian size (b) from the input. */
    public static e0_2 b(io.bidmachine.media3.extractor.l_2 input, io.bidmachine.media3.common.util.m_2 scratch) throws java.io.IOException {
        input.peekFully(scratch.a, 0, 8);
        scratch.F(0);
        int id = scratch.g();
        byte[] d = scratch.a;
        long size = (d[4] & 0xFFL) | (d[5] & 0xFFL) << 8 | (d[6] & 0xFFL) << 16 | (d[7] & 0xFFL) << 24;
        return new e0_2(id, size);
    }
}
