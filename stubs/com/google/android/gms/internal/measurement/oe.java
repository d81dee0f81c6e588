// Stands in for measurement SDK internal: the compute function that stores a serialized config under its source.
package com.google.android.gms.internal.measurement;

import java.util.function.BiFunction;

public final class oe implements BiFunction<Object, Object, Object> {
    private final byte[] value;

    public oe(byte[] value) {
        this.value = value;
    }

    @Override
    public Object apply(Object key, Object old) {
        return value;
    }
}
