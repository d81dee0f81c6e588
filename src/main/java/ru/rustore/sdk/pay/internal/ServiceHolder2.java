/*
 * Immutable pair of a ServiceGateway and a ServiceStore, both fixed at construction and exposed as
 * public final fields.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ServiceHolder2 {

    @NotNull
    public final ServiceGateway service;

    @NotNull
    public final ServiceStore store;

    public ServiceHolder2(
        @NotNull ServiceGateway service,
        @NotNull ServiceStore store
    ) {
        this.service = service;
        this.store = store;
    }
}
