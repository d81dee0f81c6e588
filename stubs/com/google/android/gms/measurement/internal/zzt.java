// Stands in for the measurement SDK's app metadata sent with each measurement service call (zzt):
// app id (a), app instance / gmp id (b) and whether the app is already initialized (h).
package com.google.android.gms.measurement.internal;

public class zzt {
    public String a;
    public String b;
    public boolean h;
}
