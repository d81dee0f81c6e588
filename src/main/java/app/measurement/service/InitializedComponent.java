/*
 * Base for components that bump their host's componentCount when built and its initializedCount
 * once initialize succeeds.
 */
package app.measurement.service;

public abstract class InitializedComponent extends ServiceComponent {
    public boolean initialized;

    public InitializedComponent(MeasurementHost measurementHost) {
        super(measurementHost);
        ((MeasurementHost) this.a).componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            okio.a_2.g("Not initialized");
        }
    }

    public final void initialize() {
        if (!initialized) {
            // Only a false return from onInitialize marks the component initialized; a true return
            // leaves it uninitialized, so initialize may run again.
            if (!onInitialize()) {
                ((MeasurementHost) this.a).initializedCount.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        okio.a_2.g("Can't initialize twice");
    }

    public abstract boolean onInitialize();
}
