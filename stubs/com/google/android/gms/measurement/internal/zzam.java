// Stands in for the measurement SDK's app instance id answer parcel (zzam); only used as a parameter type here.
package com.google.android.gms.measurement.internal;

public class zzam {
}
