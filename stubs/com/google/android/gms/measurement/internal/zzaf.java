// Stands in for the measurement SDK's batch upload status parcel (zzaf): the row id of the upload
// batch (a), the upload status code (b) and the linked Google Signal row id (c).
package com.google.android.gms.measurement.internal;

public class zzaf {
    /** The row id of the upload batch. */
    public long a;
    public int b;
    public long c;
}
