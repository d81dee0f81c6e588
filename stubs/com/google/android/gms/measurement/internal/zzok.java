// Stands in for the measurement SDK's user property parcel (zzok); only used as a parameter type here.
package com.google.android.gms.measurement.internal;

public class zzok {
}
