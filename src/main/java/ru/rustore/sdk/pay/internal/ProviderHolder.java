/*
 * Holds one DataProvider, set in the constructor and exposed as a public final field.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ProviderHolder {

    @NotNull
    public final DataProvider provider;

    public ProviderHolder(@NotNull DataProvider provider) {
        this.provider = provider;
    }
}
