// Stands in for media3's SeekMap (repackaged, obfuscated); no member is called here.
package io.bidmachine.media3.extractor;

public interface v_2 {
}
