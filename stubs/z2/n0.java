// Stands in for Guava list helpers (renamed): builder with expected size, list of an array, a no-op use.
package z2;

import java.util.Arrays;
import java.util.List;

public final class n0 {
    // The empty iterator.
    public static final k0 b = new k0() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new java.util.NoSuchElementException();
        }
    };

    private n0() {
    }

    public static j0 A(int expectedSize) {
        return new j0(expectedSize);
    }

    public static List<Object> D(Object[] items) {
        return Arrays.asList(items);
    }

    public static void C(Object value) {
        value.getClass();
    }

    public static j0 z() {
        return new j0(4);
    }
}
