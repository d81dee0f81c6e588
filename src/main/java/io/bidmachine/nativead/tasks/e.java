/*
 * Runnable with two modes, chosen by the constructor used: the mode with a load callback loads an
 * image, and the other posts an upload. In image mode it decodes the bitmap from a URL and passes
 * it, or null, to the callback's b_3 function. It then removes itself from the loader's list h and
 * calls the loader's l(). In upload mode it POSTs the payload with the given headers and collects
 * the status, response headers and body, or the IOException. It then hands all of them to
 * callback.onUploadResult through the upload owner's service worker.
 */
package io.bidmachine.nativead.tasks;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.measurement.service.UploadCallback;
import app.measurement.service.UploadTask;

/**
 * Downloads a native ad image and hands the bitmap (or null) to the load callback's listener, or
 * posts one measurement batch on the upload thread and hands the status, error, body and headers
 * to the callback on the measurement worker.
 */
public final class e implements Runnable {
    private final UploadTask owner;
    private final String appId;
    private final URL url;
    private final byte[] payload;
    private final Map headers;
    private final UploadCallback callback;
    private final io.bidmachine.media3.exoplayer.video.c_2 loadCallback;
    private final String imageUrl;

    /**
     * Upload mode: loadCallback stays null, which sends run down the POST path.
     */
    public e(UploadTask owner, String appId, URL url, byte[] payload, Map headers, UploadCallback callback) {
        this.owner = owner;
        this.appId = appId;
        this.url = url;
        this.payload = payload;
        this.headers = headers;
        this.callback = callback;
        this.loadCallback = null;
        this.imageUrl = null;
    }

    /**
     * Image mode: loadCallback must be non-null, since run chooses the image path by checking it.
     */
    public e(Object source, Object renderContext, io.bidmachine.media3.exoplayer.video.c_2 loadCallback, String imageUrl) {
        this.owner = null;
        this.appId = null;
        this.url = null;
        this.imageUrl = imageUrl;
        this.payload = null;
        this.headers = null;
        this.callback = null;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        // The mode switch: a non-null loadCallback means image mode.
        if (loadCallback != null) {
            Bitmap bitmap = null;
            try (InputStream in = new URL(imageUrl).openStream()) {
                // decodeStream yields null for data that is not an image, and an IOException also
                // leaves bitmap null, so the callback gets null on any failure.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
            }
            ((kotlin.jvm.functions.Function1) loadCallback.b_3).invoke(bitmap);
            // The native asset loader drops the finished task and checks the assets once none is left.
            com.google.android.gms.internal.consent_sdk.o_2 loader = (com.google.android.gms.internal.consent_sdk.o_2) loadCallback.c;
            ((List) loader.h).remove(this);
            loader.l();
            // Returning here keeps image mode out of the upload code, whose fields are all null.
            return;
        }
        // Defaults reported when the request fails before a response: status 0, with a null body
        // and null headers.
        int status = 0;
        Throwable error = null;
        byte[] body = null;
        Map<String, List<String>> responseHeaders = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            // Connect timeout of 60 s and read timeout of 61 s, both in milliseconds.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setRequestMethod("POST");
            // Every header key and value is cast to String; other types throw ClassCastException,
            // which is not caught below.
            for (Object entry : headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
            }
            // The body is streamed without buffering, and exactly payload.length bytes must then
            // be written.
            connection.setFixedLengthStreamingMode(payload.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(payload);
            }
            status = connection.getResponseCode();
            responseHeaders = connection.getHeaderFields();
            // For a status of 400 or more, getInputStream throws, so a 404 reports status 404 with
            // its headers, a null body and the exception as error.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                body = bytes.toByteArray();
            }
        } catch (IOException e) {
            // Only IOException is caught; any other exception leaves run before the callback is
            // called.
            error = e;
        } finally {
            if (connection != null) {
                // Disconnecting in finally frees the connection on success and on failure alike.
                connection.disconnect();
            }
        }
        // Effectively final copies are needed for the lambda to capture the results.
        int finalStatus = status;
        Throwable finalError = error;
        byte[] finalBody = body;
        Map finalHeaders = responseHeaders;
        // The result is not delivered on this thread; it is passed as a lambda to the worker's y.
        owner.service.worker().y(() -> callback.onUploadResult(appId, finalStatus, finalError, finalBody, finalHeaders));
    }
}
