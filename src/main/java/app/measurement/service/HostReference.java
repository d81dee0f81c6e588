package app.measurement.service;

/**
 * Names the host a callback works for.
 */
public final class HostReference {
    public final MeasurementHost host;

    public HostReference(MeasurementHost host) {
        this.host = host;
    }
}
