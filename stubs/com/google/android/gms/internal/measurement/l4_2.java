// Stands in for the measurement SDK's flag-registry touch (l4_2.a marks that flags were read).
package com.google.android.gms.internal.measurement;

public final class l4_2 {
    private static volatile boolean read;

    private l4_2() {
    }

    public static void a() {
        read = true;
    }
}
