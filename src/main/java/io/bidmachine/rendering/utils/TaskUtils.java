package io.bidmachine.rendering.utils;

/** Runs rendering tasks on the main thread. */
public final class TaskUtils {
    private TaskUtils() {
    }

    public static void execute(Runnable task) {
        MainThreadRunner.runOnMainThread(task);
    }
}
