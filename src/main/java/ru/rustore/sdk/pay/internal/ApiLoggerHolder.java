/*
 * Immutable pair that carries a ConfigParser together with an EventHolder, both fixed at
 * construction and exposed as public final fields.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ApiLoggerHolder {

    @NotNull
    public final ConfigParser api;

    @NotNull
    public final EventHolder logger;

    public ApiLoggerHolder(
        @NotNull ConfigParser api,
        @NotNull EventHolder logger
    ) {
        this.api = api;
        this.logger = logger;
    }
}
