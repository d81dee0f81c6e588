/*
 * Builds a CompositeX509TrustManagerApi24 from a new ArrayList copy of the given certificates, so
 * later changes to the caller's list do not alter it.
 */
package ru.rustore.sdk.pay.internal;

import java.util.List;

import javax.net.ssl.X509TrustManager;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.metrics.internal.network.ssl.CompositeX509TrustManagerApi24;

public final class CompositeTrustManagerFactory {
    @NotNull
    public static X509TrustManager createTrustManager(@NotNull List certificates) {
        return new CompositeX509TrustManagerApi24(new java.util.ArrayList<>(certificates));
    }
}
