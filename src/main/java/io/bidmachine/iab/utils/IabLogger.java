package io.bidmachine.iab.utils;

import android.util.Log;

/** The IAB (MRAID/VAST) log: formatted messages to logcat under the caller's tag. */
public final class IabLogger {
    public static final IabLogger instance = new IabLogger();

    public void log(LogLevel level, String tag, String message, Object[] args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        Log.println(level == LogLevel.error ? Log.ERROR : level == LogLevel.warning ? Log.WARN : level == LogLevel.info ? Log.INFO : Log.DEBUG, tag, text);
    }
}
