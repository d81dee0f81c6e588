// Stands in for Crashlytics' rollouts state as bundled (obfuscated): an int-sized holder; kind 1 = rollouts.
package com.google.android.gms.internal.ads;

public final class xd {
    public final int kind;

    public xd(int kind) {
        this.kind = kind;
    }
}
