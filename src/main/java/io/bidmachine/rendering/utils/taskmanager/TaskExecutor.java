package io.bidmachine.rendering.utils.taskmanager;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main looper. */
public class TaskExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable task) {
        handler.post(task);
    }
}
