// Stands in for the consent SDK's info requester (obfuscated): b = the main-thread handler results
// are posted on, e = the privacy options form loader started after an update.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public final class u7_2 {
    public final Handler b = new Handler(Looper.getMainLooper());
    public final FormLoader e = new FormLoader();

    /** Loads the privacy options form; no form server is called, so nothing is loaded. */
    public static final class FormLoader {
        public void b() {
        }
    }
}
