// Stands in for the measurement SDK's phenotype flag-store loader (obfuscated): b.get() loads the
// flag store, which holds no overrides here.
package com.google.android.gms.internal.measurement;

public final class s4_2 {
    public static final s4_2 b = new s4_2();

    public Object get() {
        return this;
    }
}
