package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.y8;
import com.google.android.gms.measurement.internal.zzay;
import com.google.android.gms.measurement.internal.zzba;

import java.util.Map;

import measurement.MeasurementEngine;

/**
 * The measurement service facade over its engine: the host it serves, the host's clock and worker,
 * and the handling of logged events and upload results.
 */
public class AppMeasurementImpl extends MeasurementEngine {
    public long lastUploadAttemptMillis;

    public AppMeasurementImpl(MeasurementHost host) {
        super(host);
    }

    public static void checkComponent(Object component) {
        MeasurementHost.checkComponent(component);
    }

    public Clock clock() {
        return host.clock;
    }

    public y8 worker() {
        return host.coreComponent;
    }

    /** Runs on the worker: the app's event is logged and kept in the service's store. */
    public void recordEvent(String appId, String eventName, Bundle params) {
        worker().l();
        host.logger.verbose.logWithTwoValues("Logging event", eventName, params);
        processEventForApp(new zzba(eventName, new zzay(params), "app", clock().currentTimeMillis(), 0L), appId);
    }

    public void prepareUpload() {
        worker().l();
        lastUploadAttemptMillis = clock().currentTimeMillis();
    }

    /** A 2xx status is a delivered batch; anything else, or an error, is logged as a failure. */
    public void handleUploadResult(String appId, int status, Throwable error, byte[] response, Map headers) {
        if (error == null && status >= 200 && status < 300) {
            host.logger.verbose.logWithTwoValues("Successful upload. Got network response. code, size", status, response == null ? 0 : response.length);
        } else {
            host.logger.warning.logWithTwoValues("Network upload failed. Will retry later. code, error", status, error);
        }
    }
}
