// Stands in for media3's HlsPlaylistParserFactory (repackaged, obfuscated): e makes a parser for
// multivariant playlists, g one for media playlists of a known multivariant playlist.
package io.bidmachine.media3.exoplayer.hls.playlist;

import io.bidmachine.media3.exoplayer.upstream.m_2;

public interface s {
    m_2 e();

    m_2 g(o_2 multivariantPlaylist, l_2 previousMediaPlaylist);
}
