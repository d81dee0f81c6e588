/*
 * Immutable pair of a ServicePair4 and its ConfigValues, both set once in the constructor and
 * exposed as public final fields.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ConfigPair {

    @NotNull
    public final ServicePair4 servicePair;

    @NotNull
    public final ConfigValues config;

    public ConfigPair(
        @NotNull ServicePair4 servicePair,
        @NotNull ConfigValues config
    ) {
        this.servicePair = servicePair;
        this.config = config;
    }
}
