package io.bidmachine;

import io.bidmachine.utils.task.CancelableTask;

/**
 * Tells its listener about the target once the expiration time has passed, unless stopped first.
 */
public final class ExpirationHandler {
    /**
     * Runs and cancels the expiration task; HandlerTaskScheduler does it on the main handler.
     */
    public interface TaskScheduler {
        void scheduleTask(CancelableTask task, long delayMs);

        void cancelTask(CancelableTask task);
    }

    private final TaskScheduler scheduler;
    private final CancelableTask task;
    private final long expirationMs;

    public ExpirationHandler(final Object target, long expirationMs, final ExpirationListener listener, TaskScheduler scheduler) {
        this.scheduler = scheduler;
        this.expirationMs = expirationMs;
        this.task = new CancelableTask() {
            @Override
            public void runTask() {
                listener.onExpired(target);
            }
        };
    }

    public void start() {
        scheduler.scheduleTask(task, expirationMs);
    }

    public void stop() {
        scheduler.cancelTask(task);
    }
}
