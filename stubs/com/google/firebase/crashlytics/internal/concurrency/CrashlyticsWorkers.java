// Stands in for Crashlytics' workers (not on the class path): c is the network worker, whose b runs its tasks.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsWorkers {
    public final Worker c = new Worker(Executors.newSingleThreadExecutor());

    public static final class Worker {
        public final ExecutorService b;

        public Worker(ExecutorService b) {
            this.b = b;
        }
    }
}
