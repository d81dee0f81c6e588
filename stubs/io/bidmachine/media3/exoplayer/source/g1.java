// Stands in for media3's UnrecognizedInputFormatException (repackaged, obfuscated): no extractor
// could read the stream.
package io.bidmachine.media3.exoplayer.source;

import java.io.IOException;

public final class g1 extends IOException {
    public final boolean a;
    public final int b;

    public g1(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        a = contentIsMalformed;
        b = dataType;
    }
}
