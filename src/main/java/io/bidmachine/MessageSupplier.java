/*
 * Builds the cache log line only when get is called, putting the value's string form after a
 * prefix chosen by kind.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

/**
 * Log text about a cached ad response: 17 removed, 18 stored, 19 taken from the cache.
 */
public final class MessageSupplier implements LazyValue {
    public final int kind;
    public final Object value;

    public MessageSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 17:
                return "Remove AdResponse from cache - " + value;
            case 18:
                return "Store AdResponse to cache - " + value;
            // Every kind other than 17 and 18, not only 19, reads as taken from the cache.
            default:
                return "Take AdResponse from cache - " + value;
        }
    }
}
