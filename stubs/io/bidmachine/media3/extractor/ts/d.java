// Stands in for media3's AdtsExtractor (repackaged, obfuscated): its flags.
package io.bidmachine.media3.extractor.ts;

public final class d implements io.bidmachine.media3.extractor.k_2 {
    public final int flags;

    public d(int flags) {
        this.flags = flags;
    }
}
