// Stands in for the measurement SDK's event params parcel (zzay): wraps a Bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzay {
    public final Bundle a;

    public zzay(Bundle params) {
        a = params;
    }

    /** A copy of the params. */
    public Bundle o() {
        return new Bundle(a);
    }
}
