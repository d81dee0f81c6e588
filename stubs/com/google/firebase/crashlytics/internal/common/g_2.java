// Stands in for Crashlytics' common utils (obfuscated): b closes quietly, logging a failure with the message.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class g_2 {
    private g_2() {
    }

    public static void b(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
