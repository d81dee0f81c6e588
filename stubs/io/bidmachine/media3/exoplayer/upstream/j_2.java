// Stands in for media3's Loader.UnexpectedLoaderException (repackaged, obfuscated).
package io.bidmachine.media3.exoplayer.upstream;

import java.io.IOException;

public final class j_2 extends IOException {
    public j_2(Throwable cause) {
        super(cause);
    }
}
