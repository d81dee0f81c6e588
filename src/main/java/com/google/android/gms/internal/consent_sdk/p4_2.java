/*
 * Type with five ints, a string that starts empty, an o4_2 field, and an f6_2 field. Its default
 * instance is registered with d6_2 when the class loads, and f answers requests 1 to 6 except 2.
 */
package com.google.android.gms.internal.consent_sdk;

public final class p4_2 extends d6_2 {
    private int zzd;
    /**
     * Starts as the shared e6_2.e value rather than null.
     */
    private f6_2 zzi = e6_2.e;
    private int zze;
    private o4_2 zzk;
    private String zzj = "";
    private int zzf;
    private int zzg;
    private int zzh;
    private static final p4_2 zzb = new p4_2();

    static {
        d6_2.l(p4_2.class, zzb);
    }

    @Override
    public final Object f(int i) {
        // f(1) returns the byte 1, f(4) a new instance, f(5) a b4_2 over the default, and f(6) the
        // default. Request 2 and unknown values throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // The descriptor's object array refers to s4_2.r, t, s and q among its entries.
                return new y6_2(zzb, "", new Object[]{"", "", "", s4_2.r, "", s4_2.t, "", s4_2.s, "", s4_2.q, "", ""});
            case 3:
                return new p4_2();
            case 4:
                return new b4_2(zzb);
            case 5:
                return zzb;
        }
    }
}
