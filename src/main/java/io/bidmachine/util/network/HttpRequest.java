/*
 * Holds a fully built request and runs it on a coroutine dispatcher. execute queues run, which
 * opens a connection and applies the redirect mode, method, timeouts, headers and, for POST, a
 * body. It then packs the status, final URL and headers into one response. Any exception leaves
 * the response null, and a present callback gets exactly one call either way. No state changes
 * between runs, so an instance can be executed again.
 */
package io.bidmachine.util.network;

import com.google.android.gms.internal.ads.oa;

import io.bidmachine.rendering.utils.HttpMethod;
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskDispatcher;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request: the response (status, final URL, headers) or null on a failure goes to the
 * callback. Mode None leaves redirects to the callback; Manual follows them to the final URL. The
 * four optional arguments (body, content type, timeouts) may be null.
 */
public final class HttpRequest {
    public static final CoroutineTaskDispatcher taskManager = new CoroutineTaskDispatcher();

    public final String url;
    public final HttpMethod method;
    public final Map headers;
    public final Map parameters;
    public final RequestMode mode;
    public final Object body;
    public final Object contentType;
    public final Object connectTimeout;
    public final Object readTimeout;
    public final NetworkCallback callback;

    public HttpRequest(String url, HttpMethod method, Map headers, Map parameters, RequestMode mode,
            Object body, Object contentType, Object connectTimeout, Object readTimeout, NetworkCallback callback) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.parameters = parameters;
        this.mode = mode;
        this.body = body;
        this.contentType = contentType;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.callback = callback;
    }

    public void execute(CoroutineTaskDispatcher dispatcher) {
        dispatcher.execute(this::run);
    }

    private void run() {
        oa response = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Only Manual lets HttpURLConnection follow redirects itself. With None, a 3xx status
            // and its Location header reach the callback unchanged.
            connection.setInstanceFollowRedirects(mode == RequestMode.Manual);
            connection.setRequestMethod(method.getValue());
            // Timeouts apply only when given as Integer; null or any other type keeps the
            // connection's defaults.
            if (connectTimeout instanceof Integer) connection.setConnectTimeout((Integer) connectTimeout);
            if (readTimeout instanceof Integer) connection.setReadTimeout((Integer) readTimeout);
            for (Object key : headers.keySet()) {
                connection.setRequestProperty(String.valueOf(key), String.valueOf(headers.get(key)));
            }
            // This is set after the custom headers, so it overrides any Content-Type given there.
            if (contentType != null) connection.setRequestProperty("Content-Type", String.valueOf(contentType));
            // Only POST sends a body; for other methods, body and parameters are ignored.
            byte[] payload = method == HttpMethod.Post ? payload() : null;
            if (payload != null) {
                // setDoOutput must come before getOutputStream, and try-with-resources closes the
                // stream before the response code is read.
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload);
                }
            }
            int status = connection.getResponseCode();
            Map<String, Object> responseHeaders = new HashMap<>();
            for (Map.Entry<String, java.util.List<String>> e : connection.getHeaderFields().entrySet()) {
                // The status line comes back under a null key and is skipped here. Each stored
                // value is the header's full list of values.
                if (e.getKey() != null) responseHeaders.put(e.getKey(), e.getValue());
            }
            response = new oa(status, connection.getURL(), responseHeaders);
        } catch (Exception ignored) {
            // an unreachable host or a bad URL is reported as no response
        } finally {
            // Disconnect runs on success and failure alike. The callback fires afterwards, outside
            // the try, so an exception thrown by the callback is not swallowed as a failed
            // request.
            if (connection != null) connection.disconnect();
        }
        if (callback != null) callback.onResponse(response);
    }

    private byte[] payload() throws Exception {
        // Body precedence is raw bytes as given, then the body's string form in UTF-8, then
        // form-encoded parameters in the map's iteration order; with none of these, no body is
        // sent. For example, {a=1, b=x y} gives a=1&b=x+y.
        if (body instanceof byte[]) return (byte[]) body;
        if (body != null) return String.valueOf(body).getBytes(StandardCharsets.UTF_8);
        if (parameters == null || parameters.isEmpty()) return null;
        StringBuilder sb = new StringBuilder();
        for (Object key : parameters.keySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(String.valueOf(key), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(parameters.get(key)), "UTF-8"));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
