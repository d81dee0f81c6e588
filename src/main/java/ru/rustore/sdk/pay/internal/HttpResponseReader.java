/*
 * Reads the whole body of an HTTPS response as text and wraps it with the connection's URL and
 * status code into an HttpResponse. Statuses of 400 and above are read from the error stream, all
 * others from the input stream. Both paths decode with the platform default charset, close the
 * reader, pass the body to the callback's onBodyRead, and only then build the result. Any failure
 * while reading or inside the callback closes the stream through closeFinally and is rethrown.
 */
package ru.rustore.sdk.pay.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class HttpResponseReader {

    public static final HttpResponse readResponse(HttpsURLConnection httpsURLConnection, ResponseCallback responseCallback) throws IOException {
        String body;
        HttpResponse response;
        Objects.requireNonNull(httpsURLConnection);
        Objects.requireNonNull(responseCallback);
        // getInputStream throws for error statuses, so responses with status 400 or above are read
        // from the error stream instead.
        if (httpsURLConnection.getResponseCode() >= 400) {
            InputStream errorStream = httpsURLConnection.getErrorStream();
            // getErrorStream can return null; an empty stream then yields an empty body instead of
            // a NullPointerException.
            if (errorStream == null) {
                errorStream = new ByteArrayInputStream(new byte[0]);
            }
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(errorStream);
                try {
                    body = TextStreamsKt.readText(inputStreamReader);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStreamReader, th);
                    throw th;
                }
                inputStreamReader.close();
                // The callback sees the body after the reader is closed and before the
                // HttpResponse exists. If it throws, the outer catch closes the stream and the
                // exception propagates, so no response is returned.
                responseCallback.onBodyRead(httpsURLConnection, body);
                response = new HttpResponse(Objects.requireNonNull(httpsURLConnection.getURL()), httpsURLConnection.getResponseCode(), body);
            } catch (Throwable th) {
                CloseableKt.closeFinally(errorStream, th);
                throw th;
            }
            CloseableKt.closeFinally(errorStream, null);
            return response;
        }
        InputStream inputStream = httpsURLConnection.getInputStream();
        try {
            InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream);
            try {
                body = TextStreamsKt.readText(inputStreamReader2);
            } catch (Throwable th) {
                CloseableKt.closeFinally(inputStreamReader2, th);
                throw th;
            }
            inputStreamReader2.close();
            responseCallback.onBodyRead(httpsURLConnection, body);
            response = new HttpResponse(Objects.requireNonNull(httpsURLConnection.getURL()), httpsURLConnection.getResponseCode(), body);
        } catch (Throwable th) {
            CloseableKt.closeFinally(inputStream, th);
            throw th;
        }
        CloseableKt.closeFinally(inputStream, null);
        return response;
    }
}
