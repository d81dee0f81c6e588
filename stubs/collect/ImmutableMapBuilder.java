// Stands in for Guava's ImmutableMap.Builder (renamed): build(throwIfDuplicateKeys) fails on a
// repeated key when asked, else the last value wins.
package collect;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutableMapBuilder {
    private final List<Object[]> entries = new ArrayList<>();

    public ImmutableMapBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value");
        }
        entries.add(new Object[]{key, value});
        return this;
    }

    public RegularImmutableMap build(boolean throwIfDuplicateKeys) {
        Map map = new LinkedHashMap();
        for (Object[] entry : entries) {
            if (map.put(entry[0], entry[1]) != null && throwIfDuplicateKeys) {
                throw new IllegalArgumentException("Multiple entries with same key: " + entry[0]);
            }
        }
        return new RegularImmutableMap(map);
    }
}
