/*
 * Holds one TokenSource, set in the constructor and exposed as a public final field.
 */
package ru.rustore.sdk.pay.internal;

import org.jetbrains.annotations.NotNull;

public final class TokenHolder {

    @NotNull
    public final TokenSource token;

    public TokenHolder(
        @NotNull TokenSource token,
        @NotNull TokenOptions options
    ) {
        this.token = token;
    }
}
