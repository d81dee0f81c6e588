// Stands in for Guava ImmutableList.Builder (renamed).
package z2;

import java.util.ArrayList;
import java.util.List;

public final class j0 {
    private final List<Object> items;

    public j0(int expectedSize) {
        items = new ArrayList<>(expectedSize);
    }

    public j0 d(Object item) {
        if (item == null) {
            throw new NullPointerException();
        }
        items.add(item);
        return this;
    }

    public i2_2 g() {
        return new i2_2(items);
    }

    public j0 a(Object item) {
        return d(item);
    }
}
