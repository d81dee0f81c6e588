// Stands in for media3's HlsMediaPlaylist (repackaged, obfuscated); only passed along here.
package io.bidmachine.media3.exoplayer.hls.playlist;

public class l_2 {
}
