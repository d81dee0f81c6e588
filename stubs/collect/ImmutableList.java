// Stands in for Guava's ImmutableList (renamed): an unmodifiable copy of its items.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ImmutableList extends AbstractList {
    private final List items;

    public ImmutableList(List items) {
        this.items = new ArrayList(items);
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
