// Stands in for Kotlin listOf (renamed).
package x5;

import java.util.Arrays;
import java.util.List;

public final class k_2 {
    private k_2() {
    }

    public static List<Object> w(Object[] items) {
        return Arrays.asList(items);
    }
}
