// Stands in for Fyber's bundled ExoPlayer ParserException (obfuscated).
package com.fyber.inneractive.sdk.player.exoplayer2;

import java.io.IOException;

public class r extends IOException {
    public r(String message) {
        super(message);
    }
}
