// Stands in for UMP consent SDK internal: the provider of the consent form loader.
package com.google.android.gms.internal.consent_sdk;

public class h_2 implements s7_2 {
    public final b b;

    public h_2(b loader) {
        this.b = loader;
    }

    @Override
    public b zzb() {
        return b;
    }
}
