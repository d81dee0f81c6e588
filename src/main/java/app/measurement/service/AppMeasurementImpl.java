package app.measurement.service;

import com.google.android.gms.common.util.Clock;

/**
 * The measurement service facade: the host it serves and the host's clock.
 */
public class AppMeasurementImpl {
    public final MeasurementHost measurementHost;
    public final MeasurementHost host;

    public AppMeasurementImpl(MeasurementHost host) {
        this.measurementHost = host;
        this.host = host;
    }

    public Clock clock() {
        return host.clock;
    }
}
