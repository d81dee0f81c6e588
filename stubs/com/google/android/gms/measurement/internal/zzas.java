// Stands in for the measurement SDK's diagnostic signal parcel (zzas); only passed on to the service here.
package com.google.android.gms.measurement.internal;

public class zzas {
}
