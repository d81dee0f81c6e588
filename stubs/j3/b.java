// Stands in for Firebase's Component (renamed): its dependencies (c) and the event types it publishes (g).
package j3;

import java.util.Set;

public final class b {
    public final Set c;
    public final Set g;

    public b(Set dependencies, Set publishedEvents) {
        this.c = dependencies;
        this.g = publishedEvents;
    }
}
