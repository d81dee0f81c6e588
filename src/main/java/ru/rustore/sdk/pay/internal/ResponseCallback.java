/*
 * Two hooks on an HTTPS connection; HttpResponseReader.readResponse calls onBodyRead with the
 * decoded body.
 */
package ru.rustore.sdk.pay.internal;

import javax.net.ssl.HttpsURLConnection;

public interface ResponseCallback {

    void onBodyRead(HttpsURLConnection httpsURLConnection, String body);

    void onConnected(HttpsURLConnection httpsURLConnection);
}
