// Stands in for the measurement SDK's app metadata sent with each measurement service call (zzt); only used as a parameter type here.
package com.google.android.gms.measurement.internal;

public class zzt {
}
