// Stands in for measurement SDK internal: a shared-storage read result (snapshot or null, outcome).
package com.google.android.gms.internal.measurement;

public final class ie {
    public final wd a;
    public final of b;

    public ie(wd snapshot, of outcome) {
        a = snapshot;
        b = outcome;
    }
}
