/*
 * Stores one PaymentController as a final field; a null argument throws NullPointerException via
 * getClass.
 */
package ru.rustore.sdk.pay.internal;

public final class DependencyHolder4 {
    public final PaymentController dependency;

    public DependencyHolder4(PaymentController dependency) {
        dependency.getClass();
        this.dependency = dependency;
    }
}
