/*
 * Clears per-session payment state across five stores given at construction. Each store is reset
 * in place, so other code holding the same instances sees the cleared values.
 */
package ru.rustore.sdk.pay.internal;

public final class SessionCleaner {
    public final SessionStore sessionStore;
    public final PaymentStore paymentStore;
    public final SheetState sheetState;
    public final ConsentState consentState;
    public final StateCache stateCache;

    public SessionCleaner(
            SessionStore sessionStore,
            PaymentStore paymentStore,
            SheetState sheetState,
            ConsentState consentState,
            StateCache stateCache) {
        this.sessionStore = sessionStore;
        this.paymentStore = paymentStore;
        this.sheetState = sheetState;
        this.consentState = consentState;
        this.stateCache = stateCache;
    }

    // Drops the cached session and resets every dependent state to empty.
    public final void reset() {
        SessionHolder holder = this.sessionStore.holder;
        // The session is cleared under the holder's monitor, so this write is serialized with
        // other blocks synchronized on the same holder. The resets after it are not locked.
        synchronized (holder) {
            holder.session.set(null);
        }
        this.paymentStore.state.flow.emit(null);
        this.sheetState.items = kotlin.collections.CollectionsKt.emptyList();
        // The plain value is cleared before the flow emits, so a collector that reacts to the null
        // emission also reads a null value.
        this.consentState.value = null;
        this.consentState.flow.emit(null);
        this.stateCache.state.flow.emit(null);
    }
}
