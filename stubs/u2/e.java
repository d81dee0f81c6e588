// Stands in for datatransport's clock (renamed; kind 1 = wall time): getTime in ms.
package u2;

public final class e {
    public final int kind;

    public e(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 1 ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime();
    }
}
