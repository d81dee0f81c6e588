// Stands in for UMP consent SDK internal: the consent form loader built from its parts.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class g0 {
    public final Application a;
    public final k0 b;
    public final f0_2 c;
    public final boolean d;

    public g0(Application application, k0 executor, f0_2 provider, boolean flag) {
        a = application;
        b = executor;
        c = provider;
        d = flag;
    }
}
