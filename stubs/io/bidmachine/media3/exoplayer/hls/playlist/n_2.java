// Stands in for media3's HlsMultivariantPlaylist.Variant (repackaged, obfuscated): its URL (a).
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;

public final class n_2 {
    public final Uri a;

    public n_2(Uri url) {
        this.a = url;
    }
}
