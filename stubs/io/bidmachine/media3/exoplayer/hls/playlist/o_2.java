// Stands in for media3's HlsMultivariantPlaylist (repackaged, obfuscated): its variants (e).
package io.bidmachine.media3.exoplayer.hls.playlist;

import java.util.Collections;
import java.util.List;

public final class o_2 {
    /** The playlist with no variants. */
    public static final o_2 n = new o_2(Collections.emptyList());
    public final List e;

    public o_2(List variants) {
        this.e = variants;
    }
}
