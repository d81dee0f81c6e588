// Stands in for datatransport's uptime clock (renamed): getTime in ms since boot.
package f4;

public final class d {
    public final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
