/*
 * Bundles an order's payment parameters and screen parameters into one object, both fixed at
 * construction.
 */
package ru.rustore.sdk.pay.internal;

public final class OrderParams {

    public final PaymentParams paymentParams;

    public final ScreenParams screenParams;

    public OrderParams(PaymentParams paymentParams, ScreenParams screenParams) {
        this.paymentParams = paymentParams;
        this.screenParams = screenParams;
    }
}
