/*
 * Wraps a fixed CoroutineContext as a scope. AdState.snapshot builds one from its own scope's
 * context, so work launched here shares that job and dispatcher.
 */
package io.bidmachine.rendering.internal.state;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of an ad state's work. */
public final class StateScope implements CoroutineScope {
    private final CoroutineContext context;

    public StateScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
