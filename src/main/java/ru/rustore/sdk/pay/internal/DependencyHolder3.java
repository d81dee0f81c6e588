/*
 * Stores one PaymentModule as a final field; a null argument throws NullPointerException via
 * getClass.
 */
package ru.rustore.sdk.pay.internal;

public final class DependencyHolder3 {
    public final PaymentModule dependency;

    public DependencyHolder3(PaymentModule dependency) {
        dependency.getClass();
        this.dependency = dependency;
    }
}
