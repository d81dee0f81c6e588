package io.bidmachine.rendering.internal;

/** A component told when its timer ends. */
public interface TimerComponent {
    void onTimerFinished();
}
