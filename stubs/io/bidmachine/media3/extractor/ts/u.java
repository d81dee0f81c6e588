// Stands in for media3's TsExtractor (repackaged, obfuscated): mode, flags, subtitle parser factory,
// timestamp adjuster and payload reader factory.
package io.bidmachine.media3.extractor.ts;

import com.google.android.gms.internal.ads.z5_2;

import io.bidmachine.media3.common.util.r;
import io.bidmachine.media3.exoplayer.trackselection.b;

public final class u implements io.bidmachine.media3.extractor.k_2 {
    public final int mode;
    public final int flags;
    public final b parserFactory;
    public final r timestampAdjuster;
    public final z5_2 readerFactory;

    public u(int mode, int flags, b parserFactory, r timestampAdjuster, z5_2 readerFactory) {
        this.mode = mode;
        this.flags = flags;
        this.parserFactory = parserFactory;
        this.timestampAdjuster = timestampAdjuster;
        this.readerFactory = readerFactory;
    }
}
