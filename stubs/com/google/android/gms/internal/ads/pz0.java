// Stands in for the analytics connector's in-app-messaging connector and its listener type (pz0):
// it keeps the SDK and the listener it forwards to. Built from a callable (a), it is the task
// wrapper of a future sequencer (Guava-like, bundled).
package com.google.android.gms.internal.ads;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class pz0 {
    public final AppMeasurementSdk sdk;
    public final pz0 listener;

    public final futures.AsyncCallable a;

    public pz0(AppMeasurementSdk sdk, pz0 listener) {
        this.sdk = sdk;
        this.listener = listener;
        this.a = null;
    }

    public pz0(futures.AsyncCallable callable) {
        this.sdk = null;
        this.listener = null;
        this.a = callable;
    }
}
