/*
 * Holds one SessionSource, set in the constructor and exposed as a public final field.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class SessionHolder {

    @NotNull
    public final SessionSource session;

    public SessionHolder(@NotNull SessionSource session) {
        this.session = session;
    }
}
