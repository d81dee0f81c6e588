package app.measurement.service;

import android.os.Bundle;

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
     * Records one event; the two flags say whether event listeners and interceptors see it.
     */
    public void logInternal(String origin, String name, Bundle params, boolean notifyListeners, boolean intercept, long timestampMillis, long elapsedMillis) {
        MeasurementHost host = (MeasurementHost) this.a;
        host.logger.verbose.logWithThreeValues("Logging event (origin, name, params)", origin, name, params);
        host.lastEventTimestampMillis = timestampMillis;
    }
}
