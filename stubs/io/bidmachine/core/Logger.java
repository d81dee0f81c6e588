// Stands in for the ad SDK's internal logger: writes to logcat, lazy messages built when logged.
package io.bidmachine.core;

import android.util.Log;
import io.bidmachine.utils.lazy.LazyValue;

public final class Logger {
    public static final String TAG = "BidMachine";

    private Logger() {
    }

    static String text(Object message) {
        return String.valueOf(message instanceof LazyValue ? ((LazyValue) message).get() : message);
    }

    public static void log(Object message) {
        Log.d(TAG, text(message));
    }

    public static void logWithTag(String tag, Object message) {
        Log.d(tag, text(message));
    }

    public static void logNetworkInit(String network, Object message) {
        Log.d(TAG, network + ": " + text(message));
    }

    public static void logThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }
}
