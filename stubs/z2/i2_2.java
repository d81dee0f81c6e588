// Stands in for Guava ImmutableList (renamed).
package z2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class i2_2 extends AbstractList<Object> {
    private final List<Object> items;
    public static final i2_2 e = new i2_2(new ArrayList<>());

    /**
     * Accepts null items, unlike Guava's ImmutableList, which rejects them.
     */
    public i2_2(List<Object> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
