/*
 * Runs an executor's queued tasks one at a time, taking each under the queue's lock and running it
 * outside the lock so other threads can keep adding tasks. runState, guarded by the same lock,
 * makes a second worker return at once while one is draining, and the worker sets it back to IDLE
 * when the queue empties or an Error escapes.
 */
package app.concurrent;

import java.util.logging.Level;

/**
 * The single worker of a SequentialExecutor: drains its queue in order on the delegate's thread
 * and marks the executor idle once the queue is empty.
 */
final class SequenceWorker implements Runnable {
    private final SequentialExecutor owner;

    SequenceWorker(SequentialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            drain();
        } catch (Error e) {
            // An Error leaves the loop without reaching the empty-queue branch, so the state is
            // reset here; otherwise RUNNING would stay set and every later worker would return
            // without draining.
            synchronized (owner.queue) {
                owner.runState = SequenceState.IDLE;
            }
            throw e;
        }
    }

    private void drain() {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (owner.queue) {
                    if (!running) {
                        // Another worker already drains the queue.
                        if (owner.runState == SequenceState.RUNNING) {
                            return;
                        }
                        // Counted once per worker claim, only on its first pass through the loop.
                        owner.runSequence++;
                        owner.runState = SequenceState.RUNNING;
                        running = true;
                    }
                    task = owner.queue.poll();
                    if (task == null) {
                        owner.runState = SequenceState.IDLE;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not leak
                // into the next; the flag is remembered and restored in the finally block.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
