// Stands in for the measurement SDK's app info request parcel (zzaf); only used as a parameter type here.
package com.google.android.gms.measurement.internal;

public class zzaf {
    /** The row id of the upload batch. */
    public long a;
}
