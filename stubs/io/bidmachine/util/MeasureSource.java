// Stands in for the ad SDK's source of a measured value.
package io.bidmachine.util;

public class MeasureSource {
    public final Object value;

    public MeasureSource(Object value) {
        this.value = value;
    }
}
