/*
 * Writes an MRAID error to logcat at error level under the caller's tag, with its message and
 * stack trace.
 */
package io.bidmachine.iab.mraid;

import android.util.Log;

/** MRAID error log. */
public final class MraidLog {
    private MraidLog() {
    }

    public static void logError(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }
}
