// Stands in for a renamed shared pool of reader buffers (callers lock it): the arrays kept and their
// byte count.
package stream;

import java.util.ArrayDeque;

public final class BytePool {
    public static final BytePool INSTANCE = new BytePool();
    public int total;
    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    private BytePool() {
    }
}
