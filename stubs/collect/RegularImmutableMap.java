// Stands in for Guava's RegularImmutableMap (renamed): an unmodifiable map.
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegularImmutableMap extends ImmutableMap {
    private final Map map;

    RegularImmutableMap(Map map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
