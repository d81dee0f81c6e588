// Stands in for media3's Assertions/Log helpers (repackaged, obfuscated): b checks an argument, j
// checks state non-null, n logs a warning.
package io.bidmachine.media3.common.util;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void b(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object j(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void n(String tag, String message) {
        Log.w(tag, message);
    }

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    // checkState: throws when the expression is false.
    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
