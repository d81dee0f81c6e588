// Stands in for media3's Ac3Extractor (repackaged, obfuscated); only its construction is called here.
package io.bidmachine.media3.extractor.ts;

public final class a_2 implements io.bidmachine.media3.extractor.k_2 {
}
