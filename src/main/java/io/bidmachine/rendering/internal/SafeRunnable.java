package io.bidmachine.rendering.internal;

import io.bidmachine.RenderingUtils;

/** A task whose failure is logged instead of thrown to the looper. */
public interface SafeRunnable extends Runnable {
    void onRun();

    @Override
    default void run() {
        try {
            onRun();
        } catch (Throwable t) {
            RenderingUtils.logThrowable(t);
        }
    }
}
