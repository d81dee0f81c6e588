// Stands in for media3's Extractor interface (repackaged, obfuscated); no member is called here.
package io.bidmachine.media3.extractor;

public interface k_2 {
}
