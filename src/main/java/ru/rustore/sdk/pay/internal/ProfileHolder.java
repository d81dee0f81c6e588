/*
 * Holds one ProfileProvider, set in the constructor and exposed as a public final field.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class ProfileHolder {

    @NotNull
    public final ProfileProvider profile;

    public ProfileHolder(@NotNull ProfileProvider profile) {
        this.profile = profile;
    }
}
