// Stands in for the bundled SDKs' renamed abstract future (Guava-like): completes once with a value,
// a failure or cancellation, runs its listeners then, and can take its result from another future
// (completeWith).
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ResultHolder implements ListenableFuture {
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable failure;
    private final List<Object[]> listeners = new ArrayList<>();

    protected boolean complete(Object value, Throwable failure, boolean cancelled) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.failure = failure;
            this.cancelled = cancelled;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
        return true;
    }

    public boolean setValue(Object value) {
        return complete(value, null, false);
    }

    /**
     * A null failure completes successfully with a null value here, unlike Guava's AbstractFuture,
     * which throws NullPointerException.
     */
    public boolean setException(Throwable failure) {
        return complete(null, failure, false);
    }

    /** Completes with the outcome of the given future once that one is done. */
    public boolean completeWith(final ListenableFuture future) {
        // Later setValue or setException calls still succeed here, whereas Guava's setFuture makes
        // them return false; cancelling this one also leaves the given future uncancelled, unlike
        // Guava.
        if (isDone()) {
            return false;
        }
        future.addListener(new Runnable() {
            @Override
            public void run() {
                if (future.isCancelled()) {
                    cancel(false);
                    return;
                }
                try {
                    setValue(future.get());
                } catch (ExecutionException e) {
                    setException(e.getCause());
                } catch (Throwable e) {
                    setException(e);
                }
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored here, unlike Guava, which then calls interruptTask.
        return complete(null, null, true);
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
