/*
 * Opens HTTP connections with the configured method and headers, and follows redirects by hand
 * instead of through HttpURLConnection. openConnection reads the response code and, for a redirect
 * status with a valid Location, closes the connection and calls itself on the new URL. The
 * instance's redirects counter caps the depth of that recursion. sendError and sendMessage forward
 * outcomes to the optional session object, and do nothing when none was given.
 */
package io.bidmachine.rendering.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.o31;
import com.safedk.android.internal.partials.BidMachineNetworkBridge;

import io.bidmachine.RenderingUtils;
import io.bidmachine.rendering.internal.RenderingDependencies;
import io.bidmachine.rendering.internal.controller.RequestController;
import io.bidmachine.util.NetworkError;
import io.bidmachine.util.NetworkUtils;
import io.bidmachine.util.UrlUtils;
import io.bidmachine.util.taskmanager.CancellableTask;
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskExecutor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import w6.c0_2;
import w6.v_2;
import w6.z_2;

public final class RedirectingConnection {

    /**
     * A single executor shared by every instance, because the field is static.
     */
    public static final CoroutineTaskExecutor executor = new CoroutineTaskExecutor();

    // At most this many redirects are followed in a row, as HttpURLConnection does on its own.
    public static final int MAX_REDIRECTS = 20;

    public CancellableTask task;

    public RequestController controller;

    @NonNull
    public final HashMap headers;

    @NonNull
    public final io.bidmachine.media3.exoplayer.trackselection.b policy;

    @Nullable
    public final com.google.android.gms.internal.consent_sdk.b session;

    @NonNull
    public final String name;

    @NonNull
    public final HttpMethod method;

    @NonNull
    public final HashMap params;

    // Redirects followed so far by the openConnection call in progress.
    public int redirects;

    public RedirectingConnection(
            @NonNull String name,
            @NonNull HttpMethod method,
            @NonNull HashMap headers,
            @NonNull HashMap params,
            @NonNull io.bidmachine.media3.exoplayer.trackselection.b policy,
            @Nullable com.google.android.gms.internal.consent_sdk.b session) {
        this.name = name;
        this.method = method;
        this.policy = policy;
        this.headers = headers;
        this.params = params;
        this.session = session;
    }

    /**
     * Opens a connection to rawUrl without automatic redirects.
     * On 301, 302, 303, 305, 307 or 308 with a valid Location header
     * the connection is closed and the new location is opened instead, up to MAX_REDIRECTS
     * times; a longer chain, or one that loops, returns the last redirect response.
     *
     * @param rawUrl url to connect to.
     * @return the last opened HTTP or HTTPS connection.
     */
    @NonNull
    public final HttpURLConnection openConnection(@NonNull String rawUrl) throws IOException {
        URL url = new URL(rawUrl);
        HttpURLConnection resolvedConnection = null;
        try {
            URLConnection urlConnection = url.openConnection();
            HttpURLConnection urlConnectionCast = (HttpURLConnection) urlConnection;
            HttpURLConnection connection = urlConnectionCast;
            resolvedConnection = connection;
            // Automatic redirects are turned off so that every hop comes back here, gets counted
            // against MAX_REDIRECTS and has the method and headers applied again.
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            HttpMethod method = this.method;
            connection.setRequestMethod(method.getValue());
            // The same header map is copied onto the request at every hop, because each recursive
            // call builds a fresh connection.
            Set<Map.Entry<String, String>> entries = headers.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                connection.setRequestProperty(key, value);
            }

            // Reading the response code sends the request, so everything configured above must
            // already be set at this point.
            int responseCode = BidMachineNetworkBridge.httpUrlConnectionGetResponseCode(connection);
            // Only these statuses are followed. Any other code, including 304, returns this
            // connection unchanged.
            switch (responseCode) {
                case 301:
                case 302:
                case 303:
                case 305:
                case 307:
                case 308: {
                    String newRawUrl = connection.getHeaderField("Location");
                    if (!TextUtils.isEmpty(newRawUrl)) {
                        int networkMode = NetworkUtils.mode;
                        newRawUrl.getClass();
                        // The counter is 0 on the outermost call. At a depth of 20 the check
                        // fails, and that hop's redirect response is returned instead of being
                        // followed.
                        if (UrlUtils.isValidUrl(newRawUrl) && redirects < MAX_REDIRECTS) {
                            RenderingUtils.disconnectQuietly(connection);
                            // For example, a 302 to a URL that answers 200 raises the count to 1,
                            // returns the 200 connection, and the finally block restores the count
                            // to 0.
                            redirects++;
                            try {
                                resolvedConnection = this.openConnection(newRawUrl);
                            } finally {
                                // Decrementing in finally restores the count even when a deeper
                                // hop throws, so the next openConnection call starts from the same
                                // value.
                                redirects--;
                            }
                            // Leaves the switch with the connection returned by the deeper call,
                            // which replaces this level's closed one.
                            break;
                        }
                    }
                }
            }

            return resolvedConnection;
        } catch (Throwable throwable) {
            // On any failure the connection this level last held is closed quietly and the error
            // is rethrown to the caller.
            RenderingUtils.disconnectQuietly(resolvedConnection);
            throw throwable;
        }
    }

    public final void sendError(NetworkError error) {
        com.google.android.gms.internal.consent_sdk.b session = this.session;
        // Without a session the error is dropped. Otherwise a task built from the session and the
        // error is passed to c0_2.z together with the dependencies' dispatcher.
        if (session != null) {
            z_2 secondary = (z_2) session.c;
            v_2 v = (v_2) ((RenderingDependencies) session.d_3).dispatcher.getValue();
            c0_2.z(secondary, v, null, new o31(session, error, null, 10), 2);
        }
    }

    public final void sendMessage(String message) {
        com.google.android.gms.internal.consent_sdk.b session = this.session;
        if (session != null) {
            RenderingDependencies dependencies = (RenderingDependencies) session.d_3;

            z_2 secondary = (z_2) session.c;
            v_2 v = (v_2) dependencies.dispatcher.getValue();
            // A null message falls back to forwarding the NetworkError stored on the session, in
            // the same way as sendError.
            if (message != null) {
                c0_2.z(secondary, v, null, new o31(session, message, null, 11, false), 2);
            } else {
                NetworkError error = (NetworkError) session.e;
                c0_2.z(secondary, v, null, new o31(session, error, null, 10), 2);
            }
        }
    }

}
