// Stands in for measurement SDK internal: the outcome of a flag load (source, status, fall back to empty).
package com.google.android.gms.internal.measurement;

public final class of {
    public final int a;
    public final int c;
    public final boolean b;

    public of(int source, int status, boolean fallbackToEmpty) {
        a = source;
        c = status;
        b = fallbackToEmpty;
    }

    public of(int status, boolean fallbackToEmpty) {
        this(0, status, fallbackToEmpty);
    }
}
