package app.measurement.service;

/**
 * A host component through which log lines of other parts reach the host's logger.
 */
public final class LogForwarder extends ServiceComponent {
    public LogForwarder(MeasurementHost host) {
        super(host);
    }
}
