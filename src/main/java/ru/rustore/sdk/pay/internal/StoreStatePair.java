/*
 * Immutable pair of a StoreClient and a PaymentStateStore.
 */
package ru.rustore.sdk.pay.internal;

public final class StoreStatePair {

    public final StoreClient store;
    public final PaymentStateStore state;

    /**
     * A null in either argument throws NullPointerException before any field is assigned.
     */
    public StoreStatePair(StoreClient storeClient, PaymentStateStore paymentStateStore) {
        if (storeClient == null) {
            throw null;
        }
        if (paymentStateStore == null) {
            throw null;
        }
        this.store = storeClient;
        this.state = paymentStateStore;
    }
}
