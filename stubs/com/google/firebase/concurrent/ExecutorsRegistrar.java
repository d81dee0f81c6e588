// Stands in for firebase-common's ExecutorsRegistrar (not on the class path): the lazily built
// background (a), lite (c) and blocking (b_3) executors.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    public static final Lazy<ScheduledExecutorService> a = new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final Lazy<ScheduledExecutorService> c = new Lazy<>(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
    public static final Lazy<ScheduledExecutorService> b_3 = new Lazy<>(() -> Executors.newScheduledThreadPool(1));

    private ExecutorsRegistrar() {
    }
}
