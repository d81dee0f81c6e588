// Stands in for an obfuscated merged value class; kind 11 is Crashlytics' session settings (max custom exception events).
package com.google.android.gms.internal.ads;

public final class ca {
    public final int a;
    public final int kind;

    public ca(int a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
