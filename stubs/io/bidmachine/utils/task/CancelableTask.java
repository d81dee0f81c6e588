// Stands in for the ad SDK's cancelable task: does nothing once canceled.
package io.bidmachine.utils.task;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CancelableTask implements Runnable {
    public final AtomicBoolean canceled = new AtomicBoolean(false);

    @Override
    public final void run() {
        if (!canceled.get()) {
            runTask();
        }
    }

    public abstract void runTask();
}
