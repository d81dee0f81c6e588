// Stands in for SafeDK's Logger (the log helper of SafeDK's build-time instrumentation): writes
// the message to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
