package ru.rustore.sdk.pay.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import app.util.codec.CloseableUtils;
import kotlin.io.TextStreamsKt;

public final class HttpResponseReader {

    /**
     * Reads the whole body as text and returns it with the URL and status code. Each branch closes
     * the reader, then the stream, and rethrows any failure after closing.
     */
    public static final HttpResponse readResponse(HttpsURLConnection httpsURLConnection, ResponseCallback responseCallback) throws IOException {
        String s;
        HttpResponse response;
        Objects.requireNonNull(httpsURLConnection);
        Objects.requireNonNull(responseCallback);
        // Codes of 400 and above are read from the error stream, because getInputStream throws for
        // error statuses.
        if (httpsURLConnection.getResponseCode() >= 400) {
            InputStream errorStream = httpsURLConnection.getErrorStream();
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(errorStream);
                try {
                    s = TextStreamsKt.readText(inputStreamReader);
                } catch (Throwable th) {
                    CloseableUtils.closeFinally(inputStreamReader, th);
                    throw th;
                }
                inputStreamReader.close();
                // The callback gets the body before the response object is built; if it throws,
                // the stream is still closed and the exception propagates.
                responseCallback.onBodyRead(httpsURLConnection, s);
                // The status code is read again here; the URL must not be null.
                response = new HttpResponse(Objects.requireNonNull(httpsURLConnection.getURL()), httpsURLConnection.getResponseCode(), s);
            } catch (Throwable th) {
                CloseableUtils.closeFinally(errorStream, th);
                throw th;
            }
            CloseableUtils.closeFinally(errorStream, null);
            return response;
        }
        InputStream inputStream = httpsURLConnection.getInputStream();
        try {
            InputStreamReader inputStreamReader2 = new InputStreamReader(inputStream);
            try {
                s = TextStreamsKt.readText(inputStreamReader2);
            } catch (Throwable th) {
                CloseableUtils.closeFinally(inputStreamReader2, th);
                throw th;
            }
            inputStreamReader2.close();
            responseCallback.onBodyRead(httpsURLConnection, s);
            response = new HttpResponse(Objects.requireNonNull(httpsURLConnection.getURL()), httpsURLConnection.getResponseCode(), s);
        } catch (Throwable th) {
            CloseableUtils.closeFinally(inputStream, th);
            throw th;
        }
        CloseableUtils.closeFinally(inputStream, null);
        return response;
    }
}
