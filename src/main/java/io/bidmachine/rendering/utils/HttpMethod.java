/*
 * Pairs each constant with the uppercase HTTP verb that RedirectingConnection passes to
 * setRequestMethod.
 */
package io.bidmachine.rendering.utils;

import androidx.annotation.NonNull;

public enum HttpMethod {

    Get("GET"),
    Post("POST");

    @NonNull
    private final String value;

    HttpMethod(@NonNull String value) {
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return value;
    }
}
