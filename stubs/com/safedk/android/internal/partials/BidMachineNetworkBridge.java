// Stands in for SafeDK's network bridge (a monitoring wrapper): opens the connection's input stream unchanged.
package com.safedk.android.internal.partials;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class BidMachineNetworkBridge {
    private BidMachineNetworkBridge() {
    }

    public static InputStream urlConnectionGetInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static java.io.OutputStream urlConnectionGetOutputStream(HttpURLConnection connection) throws IOException {
        return connection.getOutputStream();
    }

    public static int httpUrlConnectionGetResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    public static void httpUrlConnectionDisconnect(HttpURLConnection connection) {
        connection.disconnect();
    }
}
