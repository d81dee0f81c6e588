package io.bidmachine.rendering.internal;

/** A task posted (and reposted) on the main handler; each run is one tick. */
public interface ScheduledTask extends Runnable {
    void tick();

    @Override
    default void run() {
        tick();
    }
}
