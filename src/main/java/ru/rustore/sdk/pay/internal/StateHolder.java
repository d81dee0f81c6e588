/*
 * Wraps a shared PaymentStateStore reference; a null store throws NullPointerException at
 * construction.
 */
package ru.rustore.sdk.pay.internal;

public final class StateHolder {

    public final PaymentStateStore state;

    public StateHolder(PaymentStateStore paymentStateStore) {
        if (paymentStateStore == null) {
            throw null;
        }
        this.state = paymentStateStore;
    }
}
