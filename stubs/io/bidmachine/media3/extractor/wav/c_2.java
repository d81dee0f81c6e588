// Stands in for media3's WavExtractor (repackaged, obfuscated); only its construction is called here.
package io.bidmachine.media3.extractor.wav;

public final class c_2 implements io.bidmachine.media3.extractor.k_2 {
}
