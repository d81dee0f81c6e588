package io.bidmachine.rendering.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers rendering work runs on: main for views, default for background tasks. */
public final class RenderingDependencies {
    public static final RenderingDependencies DEFAULT = new RenderingDependencies();

    /** The dispatcher events and view work are posted on, made on first use. */
    public final Lazy<CoroutineDispatcher> eventDispatcher = LazyKt.lazy(Dispatchers::getMain);

    public CoroutineDispatcher getMainDispatcher() {
        return Dispatchers.getMain();
    }

    public CoroutineDispatcher getTaskDispatcher() {
        return Dispatchers.getDefault();
    }
}
