// Stands in for kotlin.time.Duration.inWholeMilliseconds (renamed; raw value: nanos, or millis with the low bit set).
package u6;

public final class a_2 {
    private a_2() {
    }

    public static long f(long rawDuration) {
        long value = rawDuration >> 1;
        return (rawDuration & 1L) == 1L ? value : value / 1_000_000L;
    }
}
