// Stands in for an obfuscated task helper (measurement SDK build): a(callable) wraps a callable as a task.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.pz0;

import futures.AsyncCallable;

public final class bi {
    public static final int a = 0;

    private bi() {
    }

    public static pz0 a(AsyncCallable callable) {
        return new pz0(callable);
    }
}
