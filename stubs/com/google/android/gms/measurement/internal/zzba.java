// Stands in for the measurement SDK's event parcel (zzba); only used as a parameter type here.
package com.google.android.gms.measurement.internal;

public class zzba {
}
