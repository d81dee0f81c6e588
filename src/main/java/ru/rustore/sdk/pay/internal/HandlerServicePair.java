/*
 * Immutable pair of a PurchaseHandler and a PurchaseService, both required to be non-null.
 */
package ru.rustore.sdk.pay.internal;

public final class HandlerServicePair {

    public final PurchaseHandler handler;
    public final PurchaseService service;

    /**
     * Both checks run before any field is set, so a null in either position throws
     * NullPointerException and no half-built pair escapes.
     */
    public HandlerServicePair(PurchaseHandler purchaseHandler, PurchaseService purchaseService) {
        if (purchaseHandler == null) {
            throw null;
        }
        if (purchaseService == null) {
            throw null;
        }
        this.handler = purchaseHandler;
        this.service = purchaseService;
    }
}
