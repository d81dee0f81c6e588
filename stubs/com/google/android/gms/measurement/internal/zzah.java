// Stands in for the measurement SDK's conditional user property parcel (zzah); only used as a parameter type here.
package com.google.android.gms.measurement.internal;

public class zzah {
}
