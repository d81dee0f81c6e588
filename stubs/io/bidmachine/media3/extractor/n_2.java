// Stands in for media3's ExtractorsFactory (repackaged, obfuscated).
package io.bidmachine.media3.extractor;

public interface n_2 {
    k_2[] createExtractors();

    default k_2[] createExtractors(android.net.Uri uri, java.util.Map responseHeaders) {
        return createExtractors();
    }
}
