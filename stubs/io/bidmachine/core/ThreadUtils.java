// Stands in for the ad SDK's thread helper: the main-thread handler and one background thread.
package io.bidmachine.core;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ExecutorService background = Executors.newSingleThreadExecutor();

    private ThreadUtils() {
    }

    public static void post(Runnable runnable) {
        background.execute(runnable);
    }

    /** Runs the step with the context on the background thread. */
    public static void execute(android.content.Context context, io.bidmachine.Executable task) {
        background.execute(() -> task.execute(context));
    }

    public static void postOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
