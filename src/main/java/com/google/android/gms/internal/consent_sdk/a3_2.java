/*
 * Registers one shared default instance with d6_2.l when the class loads. f maps integer codes to
 * that instance, a new instance, a q2_2 or y6_2 built from it, or a byte flag.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a3_2 extends d6_2 {
    private static final a3_2 zzb;

    static {
        a3_2 defaultInstance = new a3_2();
        zzb = defaultInstance;
        d6_2.l(a3_2.class, defaultInstance);
    }

    @Override
    public final Object f(int i) {
        // The code is shifted down by one: f(1) gives byte 1, f(4) a new a3_2, f(6) the default; 2
        // and unmapped codes reach throw null, raising NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return zzb;
                    }
                    return new q2_2(zzb);
                }
                return new a3_2();
            }
            return new y6_2(zzb, "", null);
        }
        return (byte) 1;
    }
}
