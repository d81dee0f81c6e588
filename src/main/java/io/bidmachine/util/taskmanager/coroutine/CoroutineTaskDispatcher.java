/*
 * Runs Runnable tasks on a coroutine dispatcher's threads by viewing the dispatcher as an Executor
 * on each call; with no argument the IO dispatcher is used, which suits blocking work.
 */
package io.bidmachine.util.taskmanager.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/** Runs blocking tasks (network requests) on a coroutine dispatcher's threads. */
public final class CoroutineTaskDispatcher {
    public final CoroutineDispatcher dispatcher;

    public CoroutineTaskDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public CoroutineTaskDispatcher() {
        this(Dispatchers.getIO());
    }

    public void execute(Runnable task) {
        ExecutorsKt.asExecutor(dispatcher).execute(task);
    }
}
