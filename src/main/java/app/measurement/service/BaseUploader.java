/*
 * Base for the service's uploaders. A subclass's onInitialize runs through initialize, and the
 * flag is set only after it returns, so an exception there leaves the uploader uninitialised and
 * initialize may be called again.
 */
package app.measurement.service;

/**
 * Base of the service's uploaders: initialised once, used on the worker thread.
 */
public abstract class BaseUploader {
    public final AppMeasurementImpl service;
    public final MeasurementHost host;
    private boolean initialized;

    public BaseUploader(AppMeasurementImpl service) {
        this.service = service;
        this.host = service.host;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void checkOnWorkerThread() {
        service.worker().l();
    }

    public abstract void onInitialize();
}
