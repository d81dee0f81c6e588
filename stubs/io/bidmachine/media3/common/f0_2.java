// Stands in for media3's ParserException (repackaged, obfuscated).
package io.bidmachine.media3.common;

import java.io.IOException;

public class f0_2 extends IOException {
    public f0_2(String message, Throwable cause) {
        super(message, cause);
    }

    /** A parser error for a malformed container. */
    public static f0_2 d(String message) {
        return new f0_2(message, null);
    }

    /** A parser error for a malformed container, with its cause. */
    public static f0_2 b(Throwable cause, String message) {
        return new f0_2(message, cause);
    }
}
