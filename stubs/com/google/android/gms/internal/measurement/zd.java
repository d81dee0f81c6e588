// Stands in for measurement SDK internal: storage settings (enabled, storage kinds).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class zd {
    public boolean enabled;
    public final List<p1_2> kinds = new ArrayList<>();

    public boolean x() {
        return enabled;
    }

    public List<p1_2> C() {
        return kinds;
    }
}
