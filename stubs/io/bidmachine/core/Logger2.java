// Stands in for the ad SDK's second internal logger: writes to logcat.
package io.bidmachine.core;

import android.util.Log;

/**
 * Writes each message to logcat under Logger's tag and never reads Logger's level.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void d(String message) {
        Log.d(Logger.TAG, message);
    }

    public static void i(Throwable throwable) {
        Log.i(Logger.TAG, "", throwable);
    }

    public static void log(Object message) {
        Log.d(Logger.TAG, Logger.text(message));
    }

    public static void logMessage(String tag, Object message) {
        Log.d(tag, Logger.text(message));
    }

    public static void logThrowable(Throwable throwable) {
        Log.w(Logger.TAG, throwable);
    }
}
