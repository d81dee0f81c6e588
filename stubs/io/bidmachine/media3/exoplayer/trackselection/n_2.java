// Stands in for media3's track-info factory of the default track selector (repackaged, obfuscated).
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.r0_2;

import z2.i2_2;

public interface n_2 {
    i2_2 b(int rendererIndex, r0_2 group, int[] support);
}
