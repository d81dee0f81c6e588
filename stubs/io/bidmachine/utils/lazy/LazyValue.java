// Stands in for the ad SDK's lazy log value: built only when read.
package io.bidmachine.utils.lazy;

public interface LazyValue {
    Object get();
}
