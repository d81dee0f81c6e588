// Stands in for the ad SDK's error logger: writes to logcat.
package io.bidmachine.core;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        Log.e(Logger.TAG, "error", throwable);
    }
}
