package app.measurement.service;

/**
 * Receives the outcome of a measurement network request: the HTTP status, the failure if any and
 * the response body.
 */
public interface NetworkCallback {
    void onResponse(int status, Throwable error, byte[] body);
}
