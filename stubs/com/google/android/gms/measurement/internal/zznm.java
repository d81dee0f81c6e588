// Stands in for the measurement SDK's event callback request parcel (zznm): the sources it asks for.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.n9;

import java.util.Arrays;
import java.util.List;

public class zznm {
    public final List<n9> sources;

    public zznm(List<n9> sources) {
        this.sources = sources;
    }

    public static zznm a(n9... sources) {
        return new zznm(Arrays.asList(sources));
    }
}
