// Stands in for media3's PsExtractor (repackaged, obfuscated); only its construction is called here.
package io.bidmachine.media3.extractor.ts;

public final class r implements io.bidmachine.media3.extractor.k_2 {
}
