// Stands in for media3's Mp4Extractor (repackaged, obfuscated): subtitle parser factory and flags.
package io.bidmachine.media3.extractor.mp4;

import io.bidmachine.media3.exoplayer.trackselection.b;

public final class i_2 implements io.bidmachine.media3.extractor.k_2 {
    public final b parserFactory;
    public final int flags;

    public i_2(b parserFactory, int flags) {
        this.parserFactory = parserFactory;
        this.flags = flags;
    }
}
