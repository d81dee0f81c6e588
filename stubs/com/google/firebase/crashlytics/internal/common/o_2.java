// Stands in for Crashlytics' breadcrumb handler (obfuscated): a holds the log breadcrumbs go to.
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

public class o_2 {
    public final Breadcrumbs a;

    public o_2(Breadcrumbs breadcrumbs) {
        this.a = breadcrumbs;
    }

    /** The breadcrumb log: here each line goes to the Crashlytics log tag. */
    public static class Breadcrumbs {
        public void log(String message) {
            Log.d("FirebaseCrashlytics", message);
        }
    }
}
