package io.bidmachine.rendering.internal.meanbackground;

import io.bidmachine.rendering.internal.RenderingDependencies;

/** The mean background detector: its sampling grid, the dispatchers and the task manager it posts on. */
public final class j0 {
    public final g0 a;
    public final RenderingDependencies b;
    public final Object c;

    public j0(g0 grid, RenderingDependencies dependencies, Object taskManager) {
        this.a = grid;
        this.b = dependencies;
        this.c = taskManager;
    }
}
