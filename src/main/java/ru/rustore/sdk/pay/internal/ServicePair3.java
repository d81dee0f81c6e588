/*
 * Pairs a ConfigHolder with a ConfigService in final fields; a null for either throws
 * NullPointerException at construction.
 */
package ru.rustore.sdk.pay.internal;

public final class ServicePair3 {
    public final ConfigHolder primary;
    public final ConfigService secondary;

    public ServicePair3(ConfigHolder configHolder, ConfigService configService) {
        configHolder.getClass();
        configService.getClass();
        this.primary = configHolder;
        this.secondary = configService;
    }
}
