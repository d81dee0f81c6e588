// Stands in for Crashlytics' settings controller as bundled (obfuscated): context (a), id provider
// (b_3), parser (c), cache file (e_3), current settings (h), source of the pending settings task (i);
// d logs a document.
package com.google.android.gms.internal.consent_sdk;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class e {
    public final Object a;
    public final Object b_3;
    public final Object c;
    public final Object e_3;
    public final AtomicReference h = new AtomicReference();
    public final AtomicReference i = new AtomicReference(new TaskCompletionSource());

    public e(Object context, Object idProvider, Object parser, Object cacheFile) {
        this.a = context;
        this.b_3 = idProvider;
        this.c = parser;
        this.e_3 = cacheFile;
    }

    public static void d(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
