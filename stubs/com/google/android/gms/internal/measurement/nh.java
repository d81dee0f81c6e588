// Stands in for an obfuscated context holder (measurement SDK build): a() captures the current
// context, c() is the per-thread slot and b() installs a context there, returning the previous one.
package com.google.android.gms.internal.measurement;

public final class nh {
    private static final ThreadLocal<ai> CURRENT = new ThreadLocal<>();

    private nh() {
    }

    public static ai a() {
        return new ai();
    }

    public static ThreadLocal<ai> c() {
        return CURRENT;
    }

    public static ai b(ThreadLocal<ai> slot, ai context) {
        ai previous = slot.get();
        slot.set(context);
        return previous;
    }
}
