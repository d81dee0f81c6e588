/*
 * Runs a Runnable on the thread of TaskExecutor.handler. It runs the Runnable inline when the
 * caller is already on that looper, and otherwise posts it to the handler.
 */
package io.bidmachine.rendering.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import io.bidmachine.rendering.utils.taskmanager.TaskExecutor;
import io.bidmachine.util.ScheduledRunnable;

public abstract class MainThreadRunner {
    public static final TaskExecutor executor = new TaskExecutor();

    public MainThreadRunner() {
    }

    public static void runOnMainThread(@NonNull Runnable runnable) {
        executor.getClass();
        // A ScheduledRunnable has its scheduled flag cleared before it is run or posted. Any
        // throwable from that step is ignored so the runnable still executes.
        try {
            if (runnable instanceof ScheduledRunnable) {
                ((ScheduledRunnable) runnable).setScheduled(false);
            }
        } catch (Throwable ignored) {
        }

        // Comparing loopers decides the path. On the handler's thread the runnable finishes before
        // this method returns, while from any other thread it runs later in queue order.
        if (Looper.myLooper() == TaskExecutor.handler.getLooper()) {
            runnable.run();
        } else {
            TaskExecutor.handler.post(runnable);
        }
    }
}
