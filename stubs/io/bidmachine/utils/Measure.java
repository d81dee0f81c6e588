// Stands in for the ad SDK's measured value: the value, its flags and the measure it refines.
package io.bidmachine.utils;

public class Measure {
    public final Measure base;
    public final int flags;
    public final Object value;

    public Measure(Measure base, int flags, Object value) {
        this.base = base;
        this.flags = flags;
        this.value = value;
    }
}
