/*
 * Type with two int fields and two object fields, whose single default instance is registered with
 * d6_2 when the class loads. f answers numbered requests: 1 gives the byte 1, 3 a y6_2 descriptor,
 * 4 a new instance, 5 a b1_2 over the default, and 6 the default itself.
 */
package com.google.android.gms.internal.consent_sdk;

public final class p1_2 extends d6_2 {
    private int zzd;
    private o1_2 zze;
    private f4_2 zzf;
    private int zzg;
    private static final p1_2 zzb = new p1_2();

    static {
        d6_2.l(p1_2.class, zzb);
    }

    @Override
    public final Object f(int i) {
        // Request 2, and anything outside 1 to 6, reaches throw null, which raises
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new y6_2(zzb, "", new Object[]{"", "", "", a1_2.l, ""});
            case 3:
                return new p1_2();
            case 4:
                return new b1_2(zzb);
            case 5:
                return zzb;
        }
    }
}
