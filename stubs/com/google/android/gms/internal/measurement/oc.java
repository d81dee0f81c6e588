// Stands in for measurement SDK internal: the check that a context may read flags.
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class oc {
    private oc() {
    }

    public static boolean s(Context context) {
        return context != null;
    }
}
