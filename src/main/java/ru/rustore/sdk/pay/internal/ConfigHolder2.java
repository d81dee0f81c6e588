/*
 * Wraps a PaymentConfig in a final field, rejecting null at construction.
 */
package ru.rustore.sdk.pay.internal;

public final class ConfigHolder2 {
    public final PaymentConfig config;

    public ConfigHolder2(PaymentConfig config) {
        config.getClass();
        this.config = config;
    }
}
