package io.bidmachine;

import android.util.Log;

/**
 * Writes the SDK's log lines to logcat at one priority (Android's Log levels; 13 is taken as
 * debug).
 */
public final class LogHandler {
    public final int kind;

    public LogHandler(int kind) {
        this.kind = kind;
    }

    public void handle(String tag, String message) {
        Log.println(kind >= Log.VERBOSE && kind <= Log.ASSERT ? kind : Log.DEBUG, tag, message);
    }
}
