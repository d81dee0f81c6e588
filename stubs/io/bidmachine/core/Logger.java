// Stands in for the ad SDK's internal logger: writes to logcat, lazy messages built when logged.
package io.bidmachine.core;

import android.util.Log;
import io.bidmachine.utils.lazy.LazyValue;

/**
 * Writes to logcat; only d, i and the instance log check the settable level, and a lazy or
 * function message is evaluated only when it is written.
 */
public final class Logger {
    public static final String TAG = "BidMachine";
    public static final int defaultLevel = Log.DEBUG;
    public static final Logger instance = new Logger();
    // Where log lines are also handed (the SDK sets its own handler at start-up).
    public static volatile Object handler;
    private static volatile int level = defaultLevel;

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

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void d(String message) {
        if (level <= Log.DEBUG) {
            Log.d(TAG, message);
        }
    }

    public static void i(Throwable throwable) {
        if (level <= Log.INFO) {
            Log.i(TAG, String.valueOf(throwable.getMessage()), throwable);
        }
    }

    public void log(String tag, kotlin.jvm.functions.Function0<?> message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, String.valueOf(message.invoke()));
        }
    }

    public static void logThrowable(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "exception", throwable);
    }
}
