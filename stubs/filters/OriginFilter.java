// Stands in for the analytics connector's origin filter: the origins that may not register a
// listener (none are known here).
package filters;

import java.util.Collections;
import java.util.Set;

public final class OriginFilter {
    public static final Set<String> excluded = Collections.emptySet();

    private OriginFilter() {
    }
}
