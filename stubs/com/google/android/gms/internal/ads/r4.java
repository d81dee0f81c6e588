// Stands in for ads SDK internal (rendering model): an animation sequence (Kotlin Duration in a, easing in b_3).
package com.google.android.gms.internal.ads;

public class r4 {
    public final long a;
    public final Object b_3;

    public r4(long duration, Object easing) {
        a = duration;
        b_3 = easing;
    }

    /** The easing and a duration in milliseconds (kept in a as a Kotlin Duration in milliseconds). */
    public r4(Object easing, long durationMillis) {
        this((durationMillis << 1) | 1L, easing);
    }
}
