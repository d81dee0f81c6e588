// Stands in for R8 outlined throw helpers.
package m8;

import java.util.NoSuchElementException;

/**
 * Each helper always throws; w appends the value to its message.
 */
public final class a_2 {
    private a_2() {
    }

    public static void o() {
        throw new NoSuchElementException();
    }

    public static void z(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void B(String message) throws java.io.IOException {
        throw new java.io.IOException(message);
    }

    public static void w(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
