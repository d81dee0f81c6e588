// Stands in for an obfuscated context holder (measurement SDK build): a() captures the current context.
package com.google.android.gms.internal.measurement;

public final class nh {
    private nh() {
    }

    public static ai a() {
        return new ai();
    }
}
