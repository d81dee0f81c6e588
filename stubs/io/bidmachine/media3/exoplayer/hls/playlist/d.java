// Stands in for media3's playlist tracker (repackaged, obfuscated): load-error policy (c), playlist
// bundles by URL (d), event listeners (e), multivariant playlist (j), primary snapshot (l).
package io.bidmachine.media3.exoplayer.hls.playlist;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class d {
    public final Object c;
    public final HashMap d = new HashMap();
    public final CopyOnWriteArrayList e = new CopyOnWriteArrayList();
    public o_2 j;
    public Object l;

    public d(Object loadErrorHandlingPolicy) {
        this.c = loadErrorHandlingPolicy;
    }
}
