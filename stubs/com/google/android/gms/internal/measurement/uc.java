// Stands in for measurement SDK internal: the switch that turns flag loading off (off: loading runs).
package com.google.android.gms.internal.measurement;

public final class uc {
    private uc() {
    }

    public static boolean a() {
        return false;
    }
}
