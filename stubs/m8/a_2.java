// Stands in for R8 outlined throw helpers.
package m8;

import java.util.NoSuchElementException;

public final class a_2 {
    private a_2() {
    }

    public static void o() {
        throw new NoSuchElementException();
    }

    public static void z(String message) {
        throw new IllegalArgumentException(message);
    }
}
