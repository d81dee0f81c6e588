package io.bidmachine.util;

/** A runnable that knows whether it is waiting in a queue. */
public interface ScheduledRunnable extends Runnable {
    void setScheduled(boolean scheduled);
}
