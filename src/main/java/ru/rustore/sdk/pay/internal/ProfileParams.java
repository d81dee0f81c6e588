/*
 * Pairs the profile source with the profile settings in one object whose fields are set once at
 * construction.
 */
package ru.rustore.sdk.pay.internal;

public final class ProfileParams {

    public final ProfileSource profileSource;
    public final ProfileSettings profileSettings;

    public ProfileParams(
        ProfileSource profileSource,
        ProfileSettings profileSettings
    ) {
        this.profileSource = profileSource;
        this.profileSettings = profileSettings;
    }
}
