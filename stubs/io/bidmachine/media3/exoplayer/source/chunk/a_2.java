// Stands in for media3's BaseMediaChunk (repackaged, obfuscated): data source (i), output (m), data
// spec (b_3), start time (g), end time (h), clipped times.
package io.bidmachine.media3.exoplayer.source.chunk;

import io.bidmachine.media3.common.p_2;
import io.bidmachine.media3.datasource.h_2;
import io.bidmachine.media3.datasource.k_2;
import io.bidmachine.media3.datasource.y;

public abstract class a_2 {
    public final y i;
    public final k_2 b_3;
    public final p_2 format;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long g;
    public final long h;
    public final long clippedStartTimeUs;
    public final long clippedEndTimeUs;
    public final long chunkIndex;
    public io.bidmachine.media3.exoplayer.mediacodec.b m;

    public a_2(h_2 dataSource, k_2 dataSpec, p_2 format, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex) {
        this.i = new y(dataSource);
        // A null data spec is stored as is in this stub, unlike media3's Chunk, which rejects it
        // with a NullPointerException.
        this.b_3 = dataSpec;
        this.format = format;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.g = startTimeUs;
        this.h = endTimeUs;
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
        this.chunkIndex = chunkIndex;
    }

    public abstract boolean b();

    public abstract void cancelLoad();

    public abstract void load() throws java.io.IOException;
}
