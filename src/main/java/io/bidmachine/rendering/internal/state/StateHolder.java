package io.bidmachine.rendering.internal.state;

import io.bidmachine.rendering.internal.RenderingDependencies;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Load state of an ad part, with the coroutine scope its commands run in. required counts the
 * forms it waits on and loaded those of them that have loaded; the state is satisfied once
 * every required form has loaded.
 */
public class StateHolder {
    public final String name;
    public final RenderingDependencies dependencies;
    public final AtomicInteger loaded = new AtomicInteger();
    public final AtomicInteger required = new AtomicInteger();
    public volatile boolean started;
    private final CoroutineScope scope;

    public StateHolder(String name, RenderingDependencies dependencies) {
        this.name = name;
        this.dependencies = dependencies;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dependencies.getMainDispatcher()));
    }

    public CoroutineScope getScope() {
        return scope;
    }

    public boolean isSatisfied() {
        return loaded.get() >= required.get();
    }

    /** Ready once loading has started and every part has loaded; force also accepts not started. */
    public boolean isReady(boolean force) {
        return (started || force) && isSatisfied();
    }

    public boolean isReady() {
        return isReady(false);
    }

    /** Phases may start only once: the first call says yes. */
    public synchronized boolean canStartPhases() {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }
}
