// Stands in for measurement SDK internal: an event (name, timestamp, params) that can be copied.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class b implements Cloneable {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public b(String name, long timestamp, Map<String, Object> params) {
        a = name;
        b = timestamp;
        c = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    @Override
    public b clone() {
        return new b(a, b, c);
    }
}
