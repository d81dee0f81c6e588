// Stands in for media3's FlacExtractor (repackaged, obfuscated); only its construction is called here.
package io.bidmachine.media3.extractor.flac;

public final class c_2 implements io.bidmachine.media3.extractor.k_2 {
}
