/*
 * Immutable pair of a PairedService and a PairedStore, both fixed at construction and exposed as
 * public final fields.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ServicePair6 {

    @NotNull
    public final PairedService service;

    @NotNull
    public final PairedStore store;

    public ServicePair6(
        @NotNull PairedService service,
        @NotNull PairedStore store
    ) {
        this.service = service;
        this.store = store;
    }
}
