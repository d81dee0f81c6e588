// Stands in for media3's closed-caption payload helper (repackaged, obfuscated): d and e hand the
// remaining caption bytes at a time to every caption output as one sample.
package io.bidmachine.media3.extractor;

import io.bidmachine.media3.common.util.m_2;

public final class b {
    private b() {
    }

    public static void d(long timeUs, m_2 data, a0_2[] outputs) {
        e(timeUs, data, outputs);
    }

    public static void e(long timeUs, m_2 data, a0_2[] outputs) {
        int size = data.a();
        data.G(size);
        for (a0_2 output : outputs) {
            if (output != null) {
                output.c(timeUs, 1, size, 0, null);
            }
        }
    }
}
