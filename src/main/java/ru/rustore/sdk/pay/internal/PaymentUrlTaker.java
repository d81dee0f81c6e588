/*
 * Hands out the payment URL held in the shared PaymentStateStore and resets the store's pending
 * data so the flow can start over.
 */
package ru.rustore.sdk.pay.internal;

import ru.rustore.sdk.pay.model.Url;

public final class PaymentUrlTaker {

    public final PaymentStateStore state;

    public PaymentUrlTaker(PaymentStateStore paymentStateStore) {
        if (paymentStateStore == null) {
            throw null;
        }
        this.state = paymentStateStore;
    }

    public final Url takeUrl() {
        // The state must be read before the resets below, because they set currentState to null; a
        // state of any other type yields no URL.
        PaymentState current = this.state.stateHolder.currentState.get();
        PaymentState.UrlReceived paymentState = current instanceof PaymentState.UrlReceived ? (PaymentState.UrlReceived) current : null;
        PaymentStateStore store = this.state;
        // Clears the pending result, the pending request and the current state, then replaces the
        // toggle with ToggleState(false).
        store.resultHolder.pendingResult.set(null);
        store.requestHolder.pendingRequest.set(null);
        store.stateHolder.currentState.set(null);
        ToggleHolder toggleHolder = store.toggleHolder;
        toggleHolder.getClass();
        toggleHolder.toggle = new ToggleState(false);
        // After a call the state is null, so a second call returns null unless a new UrlReceived
        // is stored in between.
        if (paymentState != null) {
            return paymentState.url;
        }
        return null;
    }
}
