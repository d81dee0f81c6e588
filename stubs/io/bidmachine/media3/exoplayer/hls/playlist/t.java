// Stands in for media3's HlsPlaylistTracker.PlaylistEventListener (repackaged, obfuscated):
// playlist changed (a), playlist load error (d, true to keep the playlist).
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;

import com.google.android.gms.internal.ads.z5_2;

public interface t {
    void a();

    boolean d(Uri playlistUrl, z5_2 loadErrorInfo, boolean forceExclusion);
}
