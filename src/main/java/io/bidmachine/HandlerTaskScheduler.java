/*
 * Schedules and cancels CancelableTasks on the shared ThreadUtils handler, keeping each task's
 * canceled flag in step with its queueing.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.core.ThreadUtils;
import io.bidmachine.utils.task.CancelableTask;

public final class HandlerTaskScheduler implements ExpirationHandler.TaskScheduler {

    @Override
    public void scheduleTask(@NonNull CancelableTask task, long delayMs) {
        // The flag is reset before posting, so a task cancelled earlier can be scheduled again and
        // run.
        task.canceled.set(false);
        ThreadUtils.handler.postDelayed(task, delayMs);
    }

    @Override
    public void cancelTask(@NonNull CancelableTask task) {
        task.canceled.set(true);
        ThreadUtils.handler.removeCallbacks(task);
    }
}
