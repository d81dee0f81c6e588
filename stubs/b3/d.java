// Stands in for SDK internal: the default clock.
package b3;

public final class d {
    public static final d c = new d();

    public long a() {
        return System.currentTimeMillis();
    }
}
