// Stands in for media3's ExtractorsFactory (repackaged, obfuscated).
package io.bidmachine.media3.extractor;

public interface n_2 {
    k_2[] createExtractors();
}
