/*
 * Holds an atomically updated reference to a UrlReceived payment state, starting as null.
 */
package ru.rustore.sdk.pay.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class PaymentResultRef {

    public final AtomicReference<PaymentState.UrlReceived> result = new AtomicReference<>(null);
}
