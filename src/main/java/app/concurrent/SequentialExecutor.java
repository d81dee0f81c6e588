/*
 * Runs submitted tasks on a delegate executor through a shared queue and one reused worker.
 * execute appends each task under the queue lock. From IDLE or QUEUING it wraps the task, sets
 * QUEUING and submits the worker; from QUEUED or RUNNING it relies on the worker already handed
 * over. After a successful submission the state becomes QUEUED only if runSequence and the state
 * are still unchanged.
 */
package app.concurrent;

import com.google.android.gms.common.internal.Preconditions;

import tasks.QueuedRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {

    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public SequenceState runState = SequenceState.IDLE;
    public long runSequence = 0;

    public final SequenceWorker workerRunnable = new SequenceWorker(this);

    public SequentialExecutor(Executor executor) {
        this.delegate = Preconditions.checkNotNull(executor);
    }

    @Override // java.util.concurrent.Executor
    public void execute(final Runnable runnable) {

        final QueuedRunnable task;
        final long oldRunSequence;
        Preconditions.checkNotNull(runnable);
        synchronized (queue) {
            // A worker has already been handed to the delegate, so the task is only appended and
            // nothing is submitted.
            if (runState == SequenceState.RUNNING || runState == SequenceState.QUEUED) {
                queue.add(runnable);
                return;
            }
            oldRunSequence = runSequence;
            // The wrapped task is kept so it can be found and removed if the delegate refuses the
            // worker.
            task = new QueuedRunnable(runnable, 1);
            queue.add(task);
            runState = SequenceState.QUEUING;
        }
        try {
            this.delegate.execute(this.workerRunnable);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                // Removal is tried only while IDLE or QUEUING. A non-rejection failure is always
                // rethrown, and so is a rejection whose task was removed here. A rejection whose
                // task was no longer queued is swallowed.
                boolean removed = (runState == SequenceState.IDLE || runState == SequenceState.QUEUING) && queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // The unlocked read is only a shortcut. Under the lock, runSequence must still equal the
        // value read before submission, or QUEUED is not set.
        if (this.runState == SequenceState.QUEUING) {
            synchronized (this.queue) {
                if (this.runSequence == oldRunSequence) {
                    if (this.runState == SequenceState.QUEUING) {
                        runState = SequenceState.QUEUED;
                    }
                }
            }

        }
    }

    @Override
    public String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
