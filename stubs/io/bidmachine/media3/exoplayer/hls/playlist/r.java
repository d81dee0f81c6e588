// Stands in for media3's HlsPlaylistParser (repackaged, obfuscated). HLS parsing is not bundled, so
// parsing a playlist fails with an IOException.
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;

import java.io.IOException;

import io.bidmachine.media3.datasource.j_2;
import io.bidmachine.media3.exoplayer.upstream.m_2;

public class r implements m_2 {
    public final o_2 multivariantPlaylist;
    public final l_2 previousMediaPlaylist;

    public r(o_2 multivariantPlaylist, l_2 previousMediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }

    @Override
    public Object d(Uri uri, j_2 input) throws IOException {
        throw new IOException("HLS playlist parsing is not available: " + uri);
    }
}
