// Stands in for the measurement service's binder implementation (the service side of the
// measurement SDK): the calls it receives run on its engine.
package measurement;

public class ServiceBinderImpl {
    public final MeasurementEngine engine;

    public ServiceBinderImpl(MeasurementEngine engine) {
        this.engine = engine;
    }
}
