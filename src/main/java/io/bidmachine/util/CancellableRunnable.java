/*
 * run calls onRun only while the flag is clear; volatile lets a cancel set on another thread be
 * seen by the runner.
 */
package io.bidmachine.util;

/** A runnable that does nothing once cancelled. */
public abstract class CancellableRunnable implements Runnable {
    public volatile boolean cancelled;

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public abstract void onRun();

    @Override
    public void run() {
        if (!cancelled) {
            onRun();
        }
    }
}
