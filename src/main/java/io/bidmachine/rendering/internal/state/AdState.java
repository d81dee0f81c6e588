package io.bidmachine.rendering.internal.state;

import io.bidmachine.rendering.internal.RenderingDependencies;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of an ad view: load state plus whether it is expanded or was clicked. */
public class AdState extends StateHolder {
    public final AtomicBoolean expanded = new AtomicBoolean(false);
    public final AtomicBoolean clicked = new AtomicBoolean(false);
    public volatile StateType state;
    public final AtomicBoolean loading = new AtomicBoolean(true);
    public final AtomicBoolean shown = new AtomicBoolean(false);

    public AdState(String name) {
        this(name, RenderingDependencies.DEFAULT);
    }

    public AdState(String name, RenderingDependencies dependencies) {
        super(name, dependencies);
    }

    /** Ends loading once: true for the first call only (the outcome is then reported). */
    public boolean finishLoading(boolean loaded) {
        return loading.compareAndSet(true, false);
    }

    public void setState(StateType state) {
        this.state = state;
    }
}
