/*
 * Exposes a task scheduled through a factory as a resolvable future. The factory receives an
 * EventRouter (chain 0) that points back at this wrapper. getDelay and compareTo read the inner
 * future, and finishing the wrapper cancels the inner future.
 */
package app.concurrent;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends AbstractResolvableFuture implements ScheduledFuture {
    public final ScheduledFuture delegate;

    public DelegatingScheduledFuture(ScheduledFutureFactory scheduledFutureFactory) {
        this.delegate = scheduledFutureFactory.get(new EventRouter(this, 0));
    }

    @Override // java.util.concurrent.Delayed, java.lang.Comparable
    public int compareTo(Object obj) {
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override // androidx.concurrent.futures.AbstractResolvableFuture
    public final void afterDone() {
        // Runs once this future completes in any way. The inner task is interrupted only if this
        // future was cancelled with interruption.
        this.delegate.cancel(wasInterrupted());
    }

    @Override // java.util.concurrent.Delayed
    public long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
