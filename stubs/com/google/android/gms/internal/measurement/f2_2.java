// Stands in for measurement SDK internal: the extension registry passed to parsers.
package com.google.android.gms.internal.measurement;

public final class f2_2 {
    public static final Object b = new Object();

    private f2_2() {
    }
}
