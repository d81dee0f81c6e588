// Stands in for UMP consent SDK internal: the holder of the Application.
package com.google.android.gms.internal.consent_sdk;

public class n6_2 implements s7_2 {
    public final Object b;

    public n6_2(Object application) {
        b = application;
    }

    @Override
    public Object zzb() {
        return b;
    }
}
