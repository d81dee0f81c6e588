// Stands in for UMP consent SDK internal: the shared executors.
package com.google.android.gms.internal.consent_sdk;

public final class l0 {
    public static final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());
    public static final k0 b = new k0();

    private l0() {
    }
}
