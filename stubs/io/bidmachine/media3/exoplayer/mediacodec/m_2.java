// Stands in for media3's MediaCodecInfo (repackaged, obfuscated): codec name (a), MIME type (b_3),
// detached-surface support (h); c/d say whether a format of the codec's MIME type is supported.
package io.bidmachine.media3.exoplayer.mediacodec;

import io.bidmachine.media3.common.p_2;

public final class m_2 {
    public final String a;
    public final String b_3;
    public final boolean h;

    public m_2(String name, String mimeType, boolean detachedSurfaceSupported) {
        this.a = name;
        this.b_3 = mimeType;
        this.h = detachedSurfaceSupported;
    }

    public boolean c(p_2 format, boolean checkPerformance) {
        return b_3.equals(format.n);
    }

    public boolean d(p_2 format) {
        return b_3.equals(format.n);
    }
}
