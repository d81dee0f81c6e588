package ru.rustore.sdk.pay.internal;

public final class DependencyHolder2 {
    public final PaymentComponent dependency;

    /**
     * The dependency is required; null throws NullPointerException here.
     */
    public DependencyHolder2(PaymentComponent dependency) {
        dependency.getClass();
        this.dependency = dependency;
    }
}
