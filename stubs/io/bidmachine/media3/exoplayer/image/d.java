// Stands in for media3's ImageDecoderException (repackaged, obfuscated).
package io.bidmachine.media3.exoplayer.image;

public class d extends Exception {
    public d(String message, Throwable cause) {
        super(message, cause);
    }

    public d(Throwable cause) {
        super(cause);
    }
}
