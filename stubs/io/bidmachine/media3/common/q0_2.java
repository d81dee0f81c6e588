// Stands in for media3's Timeline (repackaged, obfuscated); no member is called here.
package io.bidmachine.media3.common;

public abstract class q0_2 {
}
