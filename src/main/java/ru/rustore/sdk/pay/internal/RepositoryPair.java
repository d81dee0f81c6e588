/*
 * Immutable pair of a RepositoryService and a RepositoryHolder, both set once in the constructor
 * and exposed as public final fields.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class RepositoryPair {

    @NotNull
    public final RepositoryService service;

    @NotNull
    public final RepositoryHolder store;

    public RepositoryPair(
        @NotNull RepositoryService service,
        @NotNull RepositoryHolder store
    ) {
        this.service = service;
        this.store = store;
    }
}
