/*
 * Immutable pair of a DependencyHolder4 and a ClientSource, both fixed at construction and exposed
 * as public final fields.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ClientHolder {

    @NotNull
    public final DependencyHolder4 dependency;

    @NotNull
    public final ClientSource client;

    public ClientHolder(
        @NotNull DependencyHolder4 dependency,
        @NotNull ClientSource client
    ) {
        this.dependency = dependency;
        this.client = client;
    }
}
