// Stands in for a renamed stream-buffer pool setting: the most bytes the pool keeps.
package stream;

public final class PoolLimits {
    public static final int MAX_BYTES = 65536;

    private PoolLimits() {
    }
}
