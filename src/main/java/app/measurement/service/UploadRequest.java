package app.measurement.service;

import java.util.Map;

/**
 * Where a batch goes: the URL and the request headers (may be null).
 */
public final class UploadRequest {
    public final String url;
    public final Map headers;

    public UploadRequest(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }
}
