/*
 * Defers building an adapter's log text until get() is called. kind picks the wording, and any
 * value other than 0 or 1 (for example 5) reads as initialised.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

/**
 * Log text about a network adapter: 0 initialising, 1 failed, 2 initialised.
 */
public final class AdapterLogMessage implements LazyValue {
    public final NetworkAdapter adapter;
    public final int kind;

    public AdapterLogMessage(NetworkAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return adapter.getKey() + " initialising";
            case 1:
                return adapter.getKey() + " failed to initialise";
            default:
                return adapter.getKey() + " initialised";
        }
    }
}
