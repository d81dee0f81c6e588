/*
 * Mutable holder for one ProductPurchase; the field starts null and can be replaced or cleared.
 */
package ru.rustore.sdk.pay.internal;

public final class PurchaseHolder {

    public ProductPurchase purchase;
}
