// Stands in for an obfuscated helper of the bundled SDKs: o gives a track output the format the builder describes.
package com.mbridge.msdk.advanced.signal;

import io.bidmachine.media3.common.o_2;
import io.bidmachine.media3.extractor.a0_2;

public final class c_2 {
    private c_2() {
    }

    public static void o(o_2 formatBuilder, a0_2 output) {
        output.a(formatBuilder.build());
    }

    /** Logs a warning: the message followed by the number. */
    public static void n(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** Checks that a component was created. */
    public static void w(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
