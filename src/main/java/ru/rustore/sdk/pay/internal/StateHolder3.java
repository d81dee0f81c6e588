/*
 * Immutable pair of a StateSource and an EventHolder logger, both set once in the constructor and
 * publicly readable.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class StateHolder3 {

    @NotNull
    public final StateSource state;

    @NotNull
    public final EventHolder logger;

    public StateHolder3(
        @NotNull StateSource state,
        @NotNull EventHolder logger
    ) {
        this.state = state;
        this.logger = logger;
    }
}
