// Stands in for media3's Metadata.Entry (repackaged, obfuscated); no member is called here.
package io.bidmachine.media3.common;

public interface c0_2 {
}
