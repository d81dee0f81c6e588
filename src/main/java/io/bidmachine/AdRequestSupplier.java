/*
 * Defers building a log message about an AdRequest until get() is called: kind 0 yields
 * AdRequest.requestMessage and every other kind yields requestStateMessage, both given the request
 * and the wrapped supplier.
 */
package io.bidmachine;

import io.bidmachine.utils.lazy.LazyValue;

public final class AdRequestSupplier implements LazyValue {

    public final int kind;
    public final AdRequest request;
    public final LazyValue supplier;

    public AdRequestSupplier(AdRequest request, LazyValue supplier, int kind) {
        this.kind = kind;
        this.request = request;
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return AdRequest.requestMessage(request, supplier);
            default:
                return AdRequest.requestStateMessage(request, supplier);
        }
    }
}
