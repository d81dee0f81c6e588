// Stands in for media3's fragmented MP4 extractor (repackaged, obfuscated): J holds its caption track outputs.
package io.bidmachine.media3.extractor.mp4;

import io.bidmachine.media3.extractor.a0_2;

public final class f_2 implements io.bidmachine.media3.extractor.k_2 {
    public a0_2[] J = new a0_2[0];
}
