/*
 * Immutable wrapper for a PayConfig. A null config throws NullPointerException.
 */
package ru.rustore.sdk.pay.internal;

public final class ConfigHolder {

    public final PayConfig config;

    public ConfigHolder(PayConfig payConfig) {
        if (payConfig == null) {
            throw null;
        }
        this.config = payConfig;
    }
}
