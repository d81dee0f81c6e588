// Stands in for media3's SampleQueue (repackaged, obfuscated): sample offset (F) and the pending
// upstream-format adjustment flag (z); sample data is read and dropped.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.common.p_2;
import io.bidmachine.media3.extractor.a0_2;
import io.bidmachine.media3.extractor.j_2;
import io.bidmachine.media3.extractor.l_2;

import java.io.IOException;

public class x0_2 implements a0_2 {
    public long F;
    public boolean z;
    private final j_2 discard = new j_2();

    @Override
    public void a(p_2 format) {
    }

    @Override
    public int b(l_2 input, int length, boolean allowEndOfInput) throws IOException {
        return discard.b(input, length, allowEndOfInput);
    }

    @Override
    public void c(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
