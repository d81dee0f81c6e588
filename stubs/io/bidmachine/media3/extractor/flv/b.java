// Stands in for media3's FlvExtractor (repackaged, obfuscated); only its construction is called here.
package io.bidmachine.media3.extractor.flv;

public final class b implements io.bidmachine.media3.extractor.k_2 {
}
