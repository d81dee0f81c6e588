// Stands in for Firebase's restricted publisher (renamed): publishes only the allowed event types.
package j3;

import java.util.Set;

public final class p_2 implements e4.b {
    public final Set allowedPublishedEvents;
    public final e4.b delegate;

    public p_2(Set allowedPublishedEvents, e4.b delegate) {
        this.allowedPublishedEvents = allowedPublishedEvents;
        this.delegate = delegate;
    }
}
