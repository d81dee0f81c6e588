/*
 * Starts a TimerRunnable for a component after delay milliseconds. A positive delay is posted on
 * UiTaskManager's handler; a delay of zero or less is handed straight to MainThreadRunner.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.Schedulable;
import io.bidmachine.rendering.internal.TimerComponent;
import io.bidmachine.rendering.internal.TimerRunnable;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.rendering.utils.taskmanager.UiTaskManager;
import io.bidmachine.util.CancellableRunnable;

public final class ScheduleTask implements SafeRunnable {

    public final Object target;
    public final long delay;

    public ScheduleTask(Object target, long delay) {
        this.target = target;
        this.delay = delay;
    }

    @Override
    public final void onRun() {
        // The target must be both Schedulable and a TimerComponent, or these casts throw
        // ClassCastException.
        TimerRunnable delayTask = new TimerRunnable((TimerComponent) ((Schedulable) target));
        long delayTime = delayTask.delay = delay;
        // endTime records when the timer is due. With delay 1500 at time T it is T + 1500.
        delayTask.endTime = System.currentTimeMillis() + delayTime;
        long pendingDelay = delayTask.delay;
        if (pendingDelay > 0L) {
            try {
                // The cancelled flag is cleared before posting. Any throwable from that step is
                // ignored, so the post still happens.
                if ((Object) delayTask instanceof CancellableRunnable) {
                    ((CancellableRunnable) (Object) delayTask).setCancelled(false);
                }
            } catch (Throwable ignored) {
            }
            UiTaskManager.handler.postDelayed(delayTask, pendingDelay);
            return;
        }
        // With a delay of 0 or less, endTime is already at or before now, so the runnable is
        // handed over without waiting.
        MainThreadRunner.runOnMainThread(delayTask);
    }

}
