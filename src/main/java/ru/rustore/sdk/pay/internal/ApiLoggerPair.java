/*
 * Immutable pair that keeps a PayApi with its ApiLogger; both references are set once in the
 * constructor and never reassigned.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ApiLoggerPair {

    @NotNull
    public final PayApi api;

    @NotNull
    public final ApiLogger logger;

    public ApiLoggerPair(
        @NotNull PayApi api,
        @NotNull ApiLogger logger
    ) {
        this.api = api;
        this.logger = logger;
    }
}
