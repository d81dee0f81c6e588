package io.bidmachine.rendering.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers rendering work runs on: main for views, default for background tasks. */
public final class RenderingDependencies {
    public static final RenderingDependencies DEFAULT = new RenderingDependencies();

    public CoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain();
    }

    public CoroutineDispatcher getTaskDispatcher() {
        return Dispatchers.getDefault();
    }
}
