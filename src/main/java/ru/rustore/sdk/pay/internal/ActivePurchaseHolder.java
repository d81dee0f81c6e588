/*
 * Keeps one PaymentComponent in a final field; getClass rejects null with NullPointerException.
 */
package ru.rustore.sdk.pay.internal;

public final class ActivePurchaseHolder {
    public final PaymentComponent dependency;

    public ActivePurchaseHolder(PaymentComponent dependency) {
        dependency.getClass();
        this.dependency = dependency;
    }
}
