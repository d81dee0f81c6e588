/*
 * Creates the scheduled future that DelegatingScheduledFuture wraps, given a router pointing back
 * at the wrapper.
 */
package app.concurrent;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledFutureFactory {
    ScheduledFuture get(EventRouter lateReference);
}
