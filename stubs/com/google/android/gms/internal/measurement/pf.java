// Stands in for measurement SDK internal: flags with the outcome of their load.
package com.google.android.gms.internal.measurement;

public final class pf {
    public final Object a;
    public final of b;

    public pf(Object flags, of outcome) {
        a = flags;
        b = outcome;
    }
}
