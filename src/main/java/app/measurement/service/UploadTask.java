/*
 * Checks device connectivity and hands measurement batch uploads to the host's upload worker.
 * uploadBatch calls checkOnWorkerThread and checkInitialized first, then parses the request URL
 * and calls the service's prepareUpload. It then posts a task carrying the app id, URL, payload
 * bytes, headers and callback. A URL that fails to parse is logged, and nothing is sent.
 */
package app.measurement.service;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.jb;
import com.google.android.gms.internal.measurement.y8;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class UploadTask extends BaseUploader {
    public final int type;

    public UploadTask(AppMeasurementImpl appMeasurementImpl, int i) {
        super(appMeasurementImpl);
        this.type = i;
    }

    private final void clearCallbacks() {
    }

    private final void resetState() {
    }

    @Override // app.measurement.service.BaseUploader
    public final void onInitialize() {
        int i = this.type;
    }

    /**
     * Returns false when the connectivity service is missing, when reading it throws
     * SecurityException (for example without the network-state permission), or when no active
     * network is connected.
     */
    public boolean isNetworkAvailable() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) this.host.context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
                // Without the permission the network is treated as unavailable.
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    public void uploadBatch(String appId, UploadRequest uploadRequest, jb batch, UploadCallback uploadCallback) {
        String urlString = uploadRequest.url;
        MeasurementHost measurementHost = this.host;
        checkOnWorkerThread();
        checkInitialized();
        try {
            // Parsing through URI first sorts failures by cause. Bad syntax raises
            // URISyntaxException, a relative string such as "upload/path" raises
            // IllegalArgumentException from toURL, and an unknown scheme raises
            // MalformedURLException; all three skip the upload.
            URL url = new URI(urlString).toURL();
            this.service.prepareUpload();
            byte[] payload = batch.a();
            y8 worker = measurementHost.uploadWorker;
            MeasurementHost.checkComponent(worker);
            Map map = uploadRequest.headers;
            // A request without headers still sends an empty map, so the posted task never
            // receives null headers.
            Map requestHeaders = map == null ? Collections.emptyMap() : map;
            worker.y(new io.bidmachine.nativead.tasks.e(this, appId, url, payload, requestHeaders, uploadCallback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException unused) {
            Logger2 logger2 = measurementHost.logger;
            MeasurementHost.checkComponent(logger2);
            // The callback is not invoked on this path, so the caller receives no result for an
            // unparsable URL.
            logger2.error.logWithTwoValues("Failed to parse URL. Not uploading MeasurementBatch. appId", Logger2.formatAppId(appId), urlString);
        }
    }
}
