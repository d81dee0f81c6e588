// Stands in for the measurement SDK's worker (y8): one background thread that runs posted tasks in order.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class y8 {
    private volatile Thread thread;
    private ExecutorService executor;

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread worker = new Thread(runnable, "Measurement Worker");
                worker.setDaemon(true);
                thread = worker;
                return worker;
            });
        }
        return executor;
    }

    /** Queues the task on the worker thread. */
    public void y(Runnable task) {
        executor().execute(task);
    }

    public void post(Runnable task) {
        y(task);
    }

    /** Fails unless called on the worker thread. */
    public void l() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
