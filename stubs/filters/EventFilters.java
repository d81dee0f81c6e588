// Stands in for the Crashlytics analytics filters (renamed): origins, events and parameter keys that
// keep an app-exception event from being logged (none are known here).
package filters;

import java.util.Collections;
import java.util.Set;

import collections.FixedList;

public final class EventFilters {
    public static final Set<String> DENIED_ORIGINS = Collections.emptySet();
    public static final Set<String> DENIED_EVENTS = Collections.emptySet();
    public static final FixedList DENIED_PARAMS = new FixedList();

    private EventFilters() {
    }
}
