package io.bidmachine.util;

/** A named value passed along with an ad event. */
public final class ParamValue {
    public final String name;
    public final Object value;

    public ParamValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
