package app.measurement.service;

/**
 * A task of the measurement host; running it executes its body.
 */
public abstract class TaskBase implements Runnable {
    public final MeasurementHost host;

    public TaskBase(MeasurementHost host) {
        this.host = host;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
