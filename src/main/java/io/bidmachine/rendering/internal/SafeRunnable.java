package io.bidmachine.rendering.internal;

import io.bidmachine.RenderingUtils;

/** A task whose failure is logged instead of thrown to the looper. */
public interface SafeRunnable extends Runnable, kotlin.jvm.functions.Function0<Object> {
    void onRun();

    /** As a Function0 (CallbackLambda kind 16) it runs the same way. */
    @Override
    default Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    default void run() {
        try {
            onRun();
        } catch (Throwable t) {
            RenderingUtils.logThrowable(t);
        }
    }
}
