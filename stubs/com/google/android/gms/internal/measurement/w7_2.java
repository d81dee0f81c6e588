// Stands in for Firebase measurement's set-collection-enabled task (R8 name): carries the flag to the service.
package com.google.android.gms.internal.measurement;
public final class w7_2 implements Runnable {
    public final zzez a;
    public final boolean b;
    public w7_2(zzez a, boolean b) { this.a = a; this.b = b; }
    @Override public void run() { android.util.Log.d("Measurement", "collection enabled: " + b); }
}
