/*
 * Exposes the current SdkTheme of a ThemeStore; getTheme reads themeReference on every call and
 * caches nothing itself.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.pay.model.SdkTheme;

public final class ThemeProvider {

    @NotNull
    public final ThemeStore provider;

    public ThemeProvider(@NotNull ThemeStore provider) {
        this.provider = provider;
    }

    @NotNull
    public final SdkTheme getTheme() {
        return this.provider.themeReference.get();
    }
}
