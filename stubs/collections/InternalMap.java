// Stands in for a renamed Guava map-maker map: a concurrent map split into segments, holding its
// keys strongly or weakly (a weakly held key disappears once collected).
package collections;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class InternalMap {
    public static final int MAX_SEGMENTS = 65536;
    private static final int SEGMENTS = 16;
    private final boolean weakKeys;
    private final Segment[] segments = new Segment[SEGMENTS];

    public InternalMap(MapSettings settings, EntryHelper helper) {
        this.weakKeys = helper == EntryHelper.WEAK_KEYS;
        for (int i = 0; i < SEGMENTS; i++) {
            segments[i] = new Segment(weakKeys);
        }
    }

    public int hash(Object key) {
        int h = key.hashCode();
        h += (h << 15) ^ 0xffffcd7d;
        h ^= (h >>> 10);
        h += (h << 3);
        h ^= (h >>> 6);
        h += (h << 2) + (h << 14);
        return h ^ (h >>> 16);
    }

    public Segment segmentFor(int hash) {
        return segments[(hash >>> 28) & (SEGMENTS - 1)];
    }

    /** Stores value under key unless key is there; returns the value already held, or null. */
    public Object putIfAbsent(Object key, Object value) {
        return segmentFor(hash(key)).putIfAbsent(key, value);
    }

    public static final class Segment {
        private final Map<Object, Object[]> entries;

        Segment(boolean weakKeys) {
            this.entries = weakKeys ? new WeakHashMap<>() : new ConcurrentHashMap<>();
        }

        /** The entry for key, or null; the entry's key is the instance stored first. */
        public synchronized MapEntry getEntry(int hash, Object key) {
            Object[] slot = entries.get(key);
            if (slot == null) {
                return null;
            }
            WeakReference<?> stored = (WeakReference<?>) slot[0];
            return stored::get;
        }

        synchronized Object putIfAbsent(Object key, Object value) {
            Object[] slot = entries.get(key);
            if (slot != null && ((WeakReference<?>) slot[0]).get() != null) {
                return slot[1];
            }
            entries.put(key, new Object[]{new WeakReference<>(key), value});
            return null;
        }
    }
}
