// Stands in for media3's TrackOutput (repackaged, obfuscated): format (a), sample data (b), sample metadata (c).
package io.bidmachine.media3.extractor;

import io.bidmachine.media3.common.p_2;

import java.io.IOException;

public interface a0_2 {
    void a(p_2 format);

    int b(l_2 input, int length, boolean allowEndOfInput) throws IOException;

    // Sample data from a byte array: the length bytes are consumed.
    default void d(io.bidmachine.media3.common.util.m_2 data, int length, int sampleDataPart) {
        data.G(length);
    }

    void c(long timeUs, int flags, int size, int offset, Object cryptoData);
}
