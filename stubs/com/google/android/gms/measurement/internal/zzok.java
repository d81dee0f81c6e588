// Stands in for the measurement SDK's user property parcel (zzok): time, value, name and origin.
package com.google.android.gms.measurement.internal;

public class zzok {
    public final long a;
    public final String b;
    public final Object c;
    public final String d;

    public zzok() {
        this(0L, null, null, null);
    }

    public zzok(long time, Object value, String name, String origin) {
        a = time;
        c = value;
        b = name;
        d = origin;
    }

    /** The value; null means the property is cleared. */
    public Object zza() {
        return c;
    }
}
