// Stands in for media3's codec-selection helpers (repackaged, obfuscated): b is a format's alternative
// codec MIME type; this stand-in knows none (null).
package io.bidmachine.media3.exoplayer.mediacodec;

import io.bidmachine.media3.common.p_2;

public final class v_2 {
    private v_2() {
    }

    public static String b(p_2 format) {
        return null;
    }
}
