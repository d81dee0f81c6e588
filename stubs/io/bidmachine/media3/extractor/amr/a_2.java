// Stands in for media3's AmrExtractor (repackaged, obfuscated); only its construction is called here.
package io.bidmachine.media3.extractor.amr;

public final class a_2 implements io.bidmachine.media3.extractor.k_2 {
}
