package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Shared continuation whose context is always EmptyCoroutineContext and which drops every result.
 */
public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    // results are discarded
    @Override
    public void resumeWith(Object result) {}
}
