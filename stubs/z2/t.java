// Stands in for Guava Lists.transform (renamed).
package z2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class t {
    private t() {
    }

    /**
     * Copies eagerly, while Guava's Lists.transform returns a lazy view.
     */
    public static List<Object> B(List<?> items, Function<Object, Object> function) {
        List<Object> out = new ArrayList<>(items.size());
        for (Object item : items) {
            out.add(function.apply(item));
        }
        return out;
    }
}
