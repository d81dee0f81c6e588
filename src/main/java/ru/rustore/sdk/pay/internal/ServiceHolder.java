/*
 * Holds one required CoreService; a null argument throws NullPointerException.
 */
package ru.rustore.sdk.pay.internal;

public final class ServiceHolder {

    public final CoreService service;

    public ServiceHolder(CoreService coreService) {
        if (coreService == null) {
            throw null;
        }
        this.service = coreService;
    }
}
