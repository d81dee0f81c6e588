// Stands in for media3's unsupported SubtitleParser.Factory (repackaged, obfuscated): supports no format.
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.p_2;
import io.bidmachine.media3.extractor.text.m_2;

public final class b implements io.bidmachine.media3.extractor.text.k_2 {
    @Override
    public boolean g(p_2 format) {
        return false;
    }

    @Override
    public m_2 i(p_2 format) {
        throw new IllegalStateException("no subtitle format is supported");
    }

    @Override
    public int d(p_2 format) {
        throw new IllegalStateException("no subtitle format is supported");
    }

    // Pairs cues with their duration.
    public static Object B(Object cues, long durationUs) {
        return android.util.Pair.create(cues, durationUs);
    }
}
