// Stands in for UMP consent SDK internal: the null check of injected values.
package com.google.android.gms.internal.consent_sdk;

public final class n0 {
    private n0() {
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
