// Stands in for datatransport's event store config (renamed): d is the longest time an event is kept (ms).
package z0;

public final class a_2 {
    public static final a_2 f = new a_2(7L * 24 * 60 * 60 * 1000);
    public final long d;

    public a_2(long maxAgeMs) {
        this.d = maxAgeMs;
    }
}
