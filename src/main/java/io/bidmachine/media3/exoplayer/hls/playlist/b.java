/*
 * Listens for playlist load errors on tracker d and decides whether to exclude the failing
 * playlist. It counts variants whose exclusion time still lies ahead, passes that count with
 * loadErrorInfo to k_2.a, and applies the selection's b value to the failing playlist's bundle.
 * Calling a() detaches it from the tracker's listener collection.
 */
package io.bidmachine.media3.exoplayer.hls.playlist;

import android.net.Uri;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.z5_2;

import java.util.HashMap;
import java.util.List;

/**
 * On a playlist load error, counts the variants that are currently excluded and, if the resulting
 * selection allows it, excludes the failed playlist.
 */
public final class b implements t {

    public final d a;

    public b(d tracker) {
        this.a = tracker;
    }

    @Override
    public void a() {
        a.e.remove(this);
    }

    @Override
    public boolean d(
            Uri playlistUrl, z5_2 loadErrorInfo, boolean forceExclusion) {
        d tracker = this.a;
        HashMap playlistBundles = tracker.d;
        // While tracker.l is set, no exclusion is considered.
        if (tracker.l != null) {
            return false;
        }

        long nowMs = SystemClock.elapsedRealtime();
        o_2 playlist = tracker.j;
        int sdk = io.bidmachine.media3.common.util.s.a;
        List variants = playlist.e;
        int violatingVariants = 0;
        for (int i = 0; i < variants.size(); i++) {
            c_2 playlistBundle = (c_2) playlistBundles.get(((n_2) variants.get(i)).a);
            // A variant counts as excluded while the current elapsed time is before its bundle's
            // h. For example, with three variants and one such bundle, the selection is built as
            // pr0(1, 0, 3, 1).
            if (playlistBundle != null && nowMs < playlistBundle.h) {
                violatingVariants++;
            }
        }
        pr0 fallbackVariants = new pr0(1, 0, tracker.j.e.size(), violatingVariants);
        tracker.c.getClass();
        e0_2 fallbackSelection = io.bidmachine.media3.exoplayer.source.chunk.k_2.a(fallbackVariants, loadErrorInfo);
        // Exclusion proceeds only when the selection's a field equals 2.
        if (fallbackSelection == null || fallbackSelection.a != 2) {
            return false;
        }

        c_2 playlistBundle = (c_2) playlistBundles.get(playlistUrl);
        if (playlistBundle != null) {
            // A URL missing from the bundle map is skipped without exclusion.
            c_2.a(playlistBundle, fallbackSelection.b);
        }
        // The result is false on every path, including after an exclusion.
        return false;
    }
}
