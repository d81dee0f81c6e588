/*
 * Holds one ProfileProvider under the field name provider, set once in the constructor.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ProviderHolderTwo {

    @NotNull
    public final ProfileProvider provider;

    public ProviderHolderTwo(@NotNull ProfileProvider provider) {
        this.provider = provider;
    }
}
