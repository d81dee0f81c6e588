// Stands in for media3's LoadErrorHandlingPolicy.FallbackSelection as bundled (obfuscated): fallback type (a) and exclusion duration (b).
package com.google.android.gms.internal.ads;

public final class e0_2 {
    public final int a;
    public final long b;

    public e0_2(int type, long exclusionDurationMs) {
        this.a = type;
        this.b = exclusionDurationMs;
    }
}
