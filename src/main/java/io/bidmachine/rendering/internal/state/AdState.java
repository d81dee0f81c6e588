package io.bidmachine.rendering.internal.state;

import io.bidmachine.rendering.internal.RenderingDependencies;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of an ad view: load state plus whether it is expanded or was clicked. */
public class AdState extends StateHolder {
    public final AtomicBoolean expanded = new AtomicBoolean(false);
    public final AtomicBoolean clicked = new AtomicBoolean(false);
    public volatile StateType state;

    public AdState(String name) {
        this(name, RenderingDependencies.DEFAULT);
    }

    public AdState(String name, RenderingDependencies dependencies) {
        super(name, dependencies);
    }

    public void setState(StateType state) {
        this.state = state;
    }
}
