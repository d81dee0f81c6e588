package app.measurement.service;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzay;
import com.google.android.gms.measurement.internal.zzba;

/**
 * Records the events the app and the service log.
 */
public final class EventLogger extends ServiceComponent {
    public EventLogger(MeasurementHost host) {
        super(host);
    }

    public void logEvent(String origin, Bundle params, String name) {
        MeasurementHost host = (MeasurementHost) this.a;
        logInternal(origin, name, params, true, true, host.clock.currentTimeMillis(), host.clock.elapsedRealtime());
    }

    /**
     * Records one event and hands it to the measurement service on the worker; the two flags say
     * whether event listeners and interceptors see it.
     */
    public void logInternal(String origin, String name, Bundle params, boolean notifyListeners, boolean intercept, long timestampMillis, long elapsedMillis) {
        MeasurementHost host = (MeasurementHost) this.a;
        host.logger.verbose.logWithThreeValues("Logging event (origin, name, params)", origin, name, params);
        host.lastEventTimestampMillis = timestampMillis;
        zzba event = new zzba(name, new zzay(params), origin, timestampMillis, 0L);
        ServiceConnector connector = host.serviceConnector();
        host.coreComponent.y(() -> {
            connector.checkInitialized();
            connector.enqueue(() -> connector.service.logEvent(event, connector.buildMetadata(false)));
        });
    }
}
