// Stands in for the viewability measurement settings (obfuscated): how many measurements, their
// interval, and an optional failure timeout (null when absent).
package com.google.android.gms.internal.ads;

public final class a8 {
    public final int a;
    public final long b;
    public final Long c;

    public a8(int count, long intervalMs, Long failureTimeoutMs) {
        this.a = count;
        this.b = intervalMs;
        this.c = failureTimeoutMs;
    }
}
