// Stands in for the measurement SDK's event parcel (zzba): name, params, origin, timestamp and a
// second time field.
package com.google.android.gms.measurement.internal;

public class zzba {
    public final String a;
    public final zzay b;
    public final String c;
    public final long d;
    public final long e;

    public zzba() {
        this(null, null, null, 0L, 0L);
    }

    public zzba(String name, zzay params, String origin, long timestamp, long e) {
        a = name;
        b = params;
        c = origin;
        d = timestamp;
        this.e = e;
    }

    @Override
    public String toString() {
        return "origin=" + c + ",name=" + a + ",params=" + (b == null ? null : b.a);
    }
}
