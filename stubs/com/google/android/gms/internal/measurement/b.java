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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof b)) {
            return false;
        }
        b event = (b) other;
        return b == event.b && java.util.Objects.equals(a, event.a) && c.equals(event.c);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }
}
