/*
 * Keeps a ConfigHolder3 in a final field, rejecting null when constructed.
 */
package ru.rustore.sdk.pay.internal;

public final class StoreHolder {
    public final ConfigHolder3 store;

    public StoreHolder(ConfigHolder3 store) {
        store.getClass();
        this.store = store;
    }
}
