/*
 * Runs event work as coroutines in one shared scope: dispatch launches an EventActionLambda on the
 * state store's main dispatcher, while dispatchTasks launches a RunTasksJob on its task
 * dispatcher. The execution mode and the completion callback travel with each job.
 * dispatchSequence and dispatchModels are the two ways to build task lists: the first wraps group
 * models as group-gate EventTasks (kind 0), the second wraps single task models as kind-4
 * EventTasks. EventTask calls back into dispatchTasks and dispatchModels, so nested work always
 * returns here to be scheduled.
 */
package io.bidmachine.rendering.internal.event;

import io.bidmachine.media3.exoplayer.video.c_2;
import io.bidmachine.rendering.internal.RenderingDependencies;
import io.bidmachine.rendering.internal.controller.EventActionLambda;
import io.bidmachine.rendering.internal.groups.GroupRegistry;
import io.bidmachine.rendering.internal.state.StateScope;
import io.bidmachine.rendering.model.EventContext;
import io.bidmachine.rendering.model.ExecutionMode;
import io.bidmachine.rendering.model.TaskGroupModel;
import io.bidmachine.rendering.model.TaskModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

public final class EventDispatcher {

    /**
     * EventTask kind 0 reads its active-group set to decide whether a group model may run.
     */
    public final GroupRegistry groups;
    /**
     * Every single-task EventTask sends its action through this object.
     */
    public final c_2 playback;
    /**
     * Supplies both coroutine dispatchers: main for dispatch, task for dispatchTasks.
     */
    public final RenderingDependencies stateStore;
    public final Map handlers;
    public final java.lang.String name;
    /**
     * Every coroutine launched by this class runs in this scope.
     */
    public final CoroutineScope scope;

    public EventDispatcher(
            java.lang.String name,
            GroupRegistry groups,
            c_2 playback,
            StateScope scope,
            RenderingDependencies stateStore,
            Map handlers
    ) {
        this.name = name;
        this.groups = groups;
        this.playback = playback;
        this.scope = scope;
        this.stateStore = stateStore;
        this.handlers = handlers;
    }

    /**
     * Static entry that runs whole group models. Each model becomes a kind-0 EventTask with the
     * same context and params, in list order, under Sequence mode. Example: three models give
     * three gate tasks run as one sequence with DispatchCallbacks.DEFAULT_CALLBACK as the final
     * callback.
     */
    public static final void dispatchSequence(
            EventDispatcher dispatcher,
            EventContext context,
            List list,
            List params
    ) {
        ExecutionMode sequence = ExecutionMode.Sequence;
        // For a Collection the capacity is its size; otherwise it is 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            TaskGroupModel model = (TaskGroupModel) iterator.next();
            arrayList.add(new EventTask(dispatcher, model, context, params, 0));
        }
        dispatcher.dispatchTasks(sequence, arrayList, DispatchCallbacks.DEFAULT_CALLBACK);
    }

    /**
     * Runs nothing on the calling thread. The event is packed into an EventActionLambda and
     * launched on the main dispatcher, so this returns at once.
     */
    public final void dispatch(
            EventContext context,
            Object key,
            List arguments
    ) {
        CoroutineDispatcher dispatcherContext = this.stateStore.getMainDispatcher();
        EventActionLambda action = new EventActionLambda(this, context, key, arguments, null);
        BuildersKt.launch(this.scope, dispatcherContext, CoroutineStart.DEFAULT, action);
    }

    /**
     * Scheduling only. The tasks, mode and callback go to a RunTasksJob on the task dispatcher,
     * and the callback is handed over unchanged.
     */
    public final void dispatchTasks(
            ExecutionMode executionMode,
            List tasks,
            kotlin.jvm.functions.Function0 callback
    ) {
        CoroutineDispatcher dispatcherContext = this.stateStore.getTaskDispatcher();
        BuildersKt.launch(this.scope, dispatcherContext, CoroutineStart.DEFAULT, new RunTasksJob(tasks, executionMode, callback, this, null));
    }

    /**
     * An empty taskModels list still reaches dispatchTasks as an empty task list, with the same
     * callback.
     */
    public final void dispatchModels(
            List taskModels,
            ExecutionMode executionMode,
            EventContext context,
            List params,
            kotlin.jvm.functions.Function0 callback
    ) {
        ArrayList viewPhase = new ArrayList(CollectionsKt.collectionSizeOrDefault(taskModels, 10));
        Iterator iterator = taskModels.iterator();
        while (iterator.hasNext()) {
            TaskModel model = (TaskModel) iterator.next();
            // This constructor always sets kind 4, the single-task branch of execute.
            viewPhase.add(new EventTask(this, context, model, params));
        }
        this.dispatchTasks(executionMode, viewPhase, callback);
    }
}
