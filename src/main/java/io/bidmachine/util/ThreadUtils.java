package io.bidmachine.util;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs at once when called on the main thread, otherwise posts. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** Posts the result to the callback's onComplete on the main thread. */
    public static void post(Result result, ResultCallback callback) {
        MAIN.post(() -> callback.onComplete(result));
    }

    /** Always posts, so the runnable runs after the current work. */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
