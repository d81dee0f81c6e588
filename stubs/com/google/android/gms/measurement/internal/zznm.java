// Stands in for the measurement SDK's event callback request parcel (zznm); only used as a parameter type here.
package com.google.android.gms.measurement.internal;

public class zznm {
}
