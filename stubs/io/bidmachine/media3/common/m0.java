// Stands in for media3's Player interface (repackaged, obfuscated); no member is called through it here.
package io.bidmachine.media3.common;

public interface m0 {
}
