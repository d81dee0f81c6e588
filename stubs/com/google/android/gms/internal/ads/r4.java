// Stands in for ads SDK internal (rendering model): an animation sequence (Kotlin Duration in a, easing in b_3).
package com.google.android.gms.internal.ads;

public class r4 {
    public final long a;
    public final Object b_3;

    public r4(long duration, Object easing) {
        a = duration;
        b_3 = easing;
    }
}
