/*
 * Runs as the body of a Kotlin coroutine. create copies the four fields into a fresh instance
 * bound to the given continuation, and invoke builds that copy and runs its invokeSuspend at once.
 * invokeSuspend never suspends: it starts tasks and returns Unit, and completion is tracked
 * through each EventTask's done callback rather than by the coroutine.
 */
package io.bidmachine.rendering.internal.event;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.bidmachine.rendering.model.ExecutionMode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs EventTasks: in Sequence each starts when the one before has finished, in Parallel all start
 * at once; callback runs when the last one has finished (at once for an empty list).
 */
public final class RunTasksJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List tasks;
    public final ExecutionMode mode;
    public final Function0 callback;
    public final EventDispatcher dispatcher;

    public RunTasksJob(List tasks, ExecutionMode mode, Function0 callback, EventDispatcher dispatcher, Continuation completion) {
        super(2, completion);
        this.tasks = tasks;
        this.mode = mode;
        this.callback = callback;
        this.dispatcher = dispatcher;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RunTasksJob(tasks, mode, callback, dispatcher, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RunTasksJob) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no task starts after an error.
        kotlin.ResultKt.throwOnFailure(result);
        if (tasks.isEmpty()) {
            callback.invoke();
        } else if (mode == ExecutionMode.Parallel) {
            // Counts down once per finished task. With 3 tasks it goes 3, 2, 1, 0, and callback
            // fires only on the finish that reaches 0, whichever task that is.
            AtomicInteger left = new AtomicInteger(tasks.size());
            for (Object task : tasks) {
                ((EventTask) task).execute(() -> {
                    if (left.decrementAndGet() == 0) {
                        callback.invoke();
                    }
                });
            }
        } else {
            // Example with 2 tasks: runFrom(0) starts task 0. Its done callback calls runFrom(1),
            // which starts task 1. That task's callback calls runFrom(2), which equals size, so
            // callback fires.
            runFrom(0);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void runFrom(int index) {
        if (index == tasks.size()) {
            callback.invoke();
        } else {
            ((EventTask) tasks.get(index)).execute(() -> runFrom(index + 1));
        }
    }
}
