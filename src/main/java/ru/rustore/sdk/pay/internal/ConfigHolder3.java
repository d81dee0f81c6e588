/*
 * Holds a single ItemSourcePair, fixed at construction and exposed as a public final field.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder3 {

    @NotNull
    public final ItemSourcePair config;

    public ConfigHolder3(@NotNull ItemSourcePair config) {
        this.config = config;
    }
}
