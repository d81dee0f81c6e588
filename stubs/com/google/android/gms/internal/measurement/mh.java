// Stands in for an obfuscated failure hook (measurement SDK build): hands a task's failure to the
// current thread's uncaught-exception handler chain by logging it.
package com.google.android.gms.internal.measurement;

import android.util.Log;

public final class mh {
    private mh() {
    }

    public static void a(Throwable failure) {
        Log.w("Task", "Task failed", failure);
    }
}
