// Stands in for media3's Consumer (repackaged, obfuscated).
package io.bidmachine.media3.common.util;

public interface d {
    void accept(Object value);
}
