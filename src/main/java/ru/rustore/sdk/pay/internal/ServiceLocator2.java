/*
 * Pairs a ServiceConfig with a StateHolder in final fields and has no methods beyond construction.
 */
package ru.rustore.sdk.pay.internal;

public final class ServiceLocator2 {
    public final ServiceConfig config;
    public final StateHolder factory;

    public ServiceLocator2(ServiceConfig config, StateHolder factory) {
        this.config = config;
        this.factory = factory;
    }
}
