// Stands in for media3's PS pack-header reader (repackaged, obfuscated): c reads the 33-bit system
// clock reference after a pack start code, or the unset value when the marker bits are wrong.
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.common.util.m_2;

public final class p_2 {
    private p_2() {
    }

    public static long c(m_2 buffer) {
        int start = buffer.b;
        if (buffer.a() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = buffer.a;
        if ((d[start] & 0xC4) != 0x44 || (d[start + 2] & 0x04) != 0x04 || (d[start + 4] & 0x04) != 0x04 || (d[start + 5] & 0x01) != 0x01 || (d[start + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((d[start] & 0x38L) >> 3) << 30
                | (d[start] & 0x03L) << 28
                | (d[start + 1] & 0xFFL) << 20
                | ((d[start + 2] & 0xF8L) >> 3) << 15
                | (d[start + 2] & 0x03L) << 13
                | (d[start + 3] & 0xFFL) << 5
                | (d[start + 4] & 0xF8L) >> 3;
    }
}
