// Stands in for a Mintegral thread factory (obfuscated): numbers its threads from the shared counter.
package com.mbridge.msdk.config.component.asy;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class b implements ThreadFactory {
    private final AtomicInteger counter;
    public final int kind;

    public b(AtomicInteger counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "pool-thread-" + counter.incrementAndGet());
    }
}
