// Stands in for the measurement SDK's per-destination sGTM backoff state: the wait doubles with
// each attempt, from one minute up to one day.
package measurement;

public class BackoffState {
    private final MeasurementEngine engine;
    public int attempts = 1;
    public long nextRetryTime;

    public BackoffState(MeasurementEngine engine) {
        this.engine = engine;
        nextRetryTime = computeNextRetryTime();
    }

    public long computeNextRetryTime() {
        long delay = Math.min(86400000L, 60000L << Math.min(attempts - 1, 20));
        return engine.getClock().currentTimeMillis() + delay;
    }
}
