// Stands in for the measurement SDK's diagnostic signal parcel (zzas): name (a), value (b),
// timestamp (c) and kind (d).
package com.google.android.gms.measurement.internal;

public class zzas {
    public String a;
    public String b;
    public long c;
    public int d;
}
