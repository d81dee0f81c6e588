package app.measurement.service;

import java.util.Map;

/**
 * Receives the outcome of a batch upload.
 */
public interface UploadCallback {
    void onUploadResult(String appId, int status, Throwable error, byte[] response, Map headers);
}
