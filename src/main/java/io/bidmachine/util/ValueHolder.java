package io.bidmachine.util;

/** Holds one value handed on to a later task. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
