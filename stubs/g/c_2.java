// Stands in for an ad network's tracker registry (g.c_2): one tracker per ad key.
package g;

import java.util.concurrent.ConcurrentHashMap;

public final class c_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();

    private c_2() {
    }
}
