package io.bidmachine.rendering.internal;

import io.bidmachine.util.CancellableRunnable;

/** Fires a component's timer unless cancelled; endTime is the wall-clock deadline. */
public final class TimerRunnable extends CancellableRunnable {
    public final TimerComponent component;
    public long delay;
    public long endTime;

    public TimerRunnable(TimerComponent component) {
        this.component = component;
    }

    @Override
    public void onRun() {
        component.onTimerFinished();
    }
}
