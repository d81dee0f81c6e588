/*
 * Same registration and code dispatch as a3_2, for a message with three int fields, zzd, zze and
 * zzf, all unset by the code shown.
 */
package com.google.android.gms.internal.consent_sdk;

public final class a5_2 extends d6_2 {
    private static final a5_2 zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        a5_2 defaultInstance = new a5_2();
        zzb = defaultInstance;
        d6_2.l(a5_2.class, defaultInstance);
    }

    @Override
    public final Object f(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new a5_2();
            }
            if (i2 == 4) {
                return new b4_2(zzb);
            }
            if (i2 != 5) {
                throw null;
            }
            return zzb;
        }
        // Code 3 builds a y6_2 from the default instance and an object array that includes s4_2.j
        // and s4_2.k.
        return new y6_2(zzb, "", new Object[]{"", "", s4_2.j, "", s4_2.k});
    }
}
