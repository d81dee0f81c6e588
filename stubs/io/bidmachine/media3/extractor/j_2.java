// Stands in for media3's DiscardingTrackOutput (repackaged, obfuscated): reads and drops sample data.
package io.bidmachine.media3.extractor;

import io.bidmachine.media3.common.p_2;

import java.io.IOException;

public final class j_2 implements a0_2 {
    private final byte[] scratch = new byte[4096];

    @Override
    public void a(p_2 format) {
    }

    @Override
    public int b(l_2 input, int length, boolean allowEndOfInput) throws IOException {
        int read = input.read(scratch, 0, Math.min(scratch.length, length));
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new java.io.EOFException();
        }
        return read;
    }

    @Override
    public void c(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
