// Stands in for media3's track info of the default track selector (repackaged, obfuscated).
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.r0_2;

public final class g_2 {
    public final int rendererIndex;
    public final r0_2 group;
    public final int trackIndex;
    public final j_2 parameters;
    public final int support;
    // Preference order of the track (lower first); unset (0) unless the selector sets it.
    public int f;

    public g_2(int rendererIndex, r0_2 group, int trackIndex, j_2 parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
