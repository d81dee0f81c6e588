/*
 * ResponseCallback whose hooks do nothing but null checks: both throw NullPointerException for a
 * null connection, and onBodyRead also for a null body, so callers needing no per-response
 * handling can pass it.
 */
package ru.rustore.sdk.pay.internal;

import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

public final class DefaultResponseCallback implements ResponseCallback {

    @Override // ru.rustore.sdk.pay.internal.ResponseCallback
    public void onConnected(HttpsURLConnection httpsURLConnection) {
        Objects.requireNonNull(httpsURLConnection);
    }

    @Override // ru.rustore.sdk.pay.internal.ResponseCallback
    public void onBodyRead(HttpsURLConnection httpsURLConnection, String body) {
        Objects.requireNonNull(httpsURLConnection);
        Objects.requireNonNull(body);
    }
}
