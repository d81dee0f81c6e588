/*
 * Holds one unit of event work, with kind choosing what execute does. Kind 0 is a group gate: it
 * checks the group model against the active groups and either finishes at once or schedules kinds
 * 1, 2 and 3 on the same model in Sequence mode. Those three run the group's before tasks, main
 * tasks and after tasks through EventDispatcher.dispatchModels, and that in turn builds kind-4
 * tasks. A kind-4 task maps its TaskModel's action type to one call on the dispatcher's playback
 * object or its AdPhaseController. Each path reports back through the callback given to execute,
 * either directly or wrapped in a CompletionCallback.
 */
package io.bidmachine.rendering.internal.event;

import io.bidmachine.RenderingUtils;
import io.bidmachine.iab.mraid.LazyMessage;
import io.bidmachine.media3.exoplayer.video.c_2;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.internal.controller.ControllerCommandLambda;
import io.bidmachine.rendering.internal.controller.ControllerDelegate;
import io.bidmachine.rendering.internal.controller.HideShowCommand;
import io.bidmachine.rendering.internal.groups.GroupRegistry;
import io.bidmachine.rendering.internal.state.StateHolder;
import io.bidmachine.rendering.model.ActionType;
import io.bidmachine.rendering.model.EventContext;
import io.bidmachine.rendering.model.ExecutionMode;
import io.bidmachine.rendering.model.ParamsInfo;
import io.bidmachine.rendering.model.TaskGroupModel;
import io.bidmachine.rendering.model.TaskModel;
import io.bidmachine.util.ParamValue;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EventTask {

    /**
     * 0 is the gate, 1 to 3 are the group phases, and any other value takes the single-task
     * branch.
     */
    public final int kind;
    public final EventDispatcher dispatcher;
    /**
     * A TaskGroupModel for kinds 0 to 3 and a TaskModel otherwise; execute casts it to match kind.
     */
    public final Object model;
    public final EventContext context;
    public final List params;

    /**
     * The index is stored as kind without a check. A value outside 0 to 3 makes execute cast a
     * TaskGroupModel to TaskModel, which throws ClassCastException.
     */
    public EventTask(
            EventDispatcher dispatcher,
            TaskGroupModel groupModel,
            EventContext context,
            List params,
            int index
    ) {
        this.kind = index;
        this.dispatcher = dispatcher;
        this.model = groupModel;
        this.context = context;
        this.params = params;
    }

    public EventTask(
            EventDispatcher dispatcher,
            EventContext context,
            TaskModel taskModel,
            List params
    ) {
        this.kind = 4;
        this.dispatcher = dispatcher;
        this.model = taskModel;
        this.context = context;
        this.params = params;
    }

    /**
     * Returns once the work is scheduled or handed off. The callback marks this task finished, and
     * is reached directly, through a CompletionCallback, or through a handler that gets the
     * CompletionCallback.
     */
    public final void execute(
            g7.b callback
    ) {
        EventDispatcher dispatcher = this.dispatcher;
        Object model = this.model;
        EventContext context = this.context;
        List params = this.params;

        switch (kind) {
            case 0: {
                TaskGroupModel groupModel = (TaskGroupModel) model;
                GroupRegistry groups = dispatcher.groups;
                List groupNames = groupModel.groups;
                boolean canEvaluate;
                // A group model runs when it names no groups, or one of them is "default" or active
                synchronized (groups.activeGroups) {
                    // An empty group list means the model is not restricted and always runs.
                    canEvaluate = groupNames.isEmpty();
                    if (!canEvaluate) {
                        for (Object groupName : groupNames) {
                            String name = (String) groupName;
                            // "default" matches even when it is not in the active set. Example:
                            // groups ["x", "default"] with active set {} still runs.
                            if (name.equals("default") || groups.activeGroups.contains(name)) {
                                canEvaluate = true;
                                break;
                            }
                        }
                    }
                }
                if (canEvaluate) {
                    // Passed as the callback for the whole three-phase sequence, so this gate's
                    // callback is reached through it after the phase run.
                    CompletionCallback completion = new CompletionCallback(callback, 0);
                    // All three phases share the same model, context and params. Their list order
                    // before, main, after is the order in which the Sequence run gets them.
                    EventTask[] tasks = {new EventTask(dispatcher, groupModel, context, params, 1), new EventTask(dispatcher, groupModel, context, params, 2), new EventTask(dispatcher, groupModel, context, params, 3)};
                    dispatcher.dispatchTasks(ExecutionMode.Sequence, CollectionsKt.listOf(tasks), completion);
                    return;
                } else {
                    // A skipped group finishes immediately, so a surrounding sequence is not left
                    // waiting on it.
                    callback.a();
                    return;
                }
            }
            case 1: {
                TaskGroupModel groupModel2 = (TaskGroupModel) model;
                // Before tasks always run in Parallel mode, whatever the group's executionMode
                // says.
                dispatcher.dispatchModels(groupModel2.beforeTasks, ExecutionMode.Parallel, context, params, new CompletionCallback(callback, 1));
                return;
            }
            case 2: {
                TaskGroupModel groupModel3 = (TaskGroupModel) model;
                // Only the main task list uses the group's own executionMode.
                dispatcher.dispatchModels(groupModel3.tasks, groupModel3.executionMode, context, params, new CompletionCallback(callback, 2));
                return;
            }
            case 3: {
                TaskGroupModel groupModel4 = (TaskGroupModel) model;
                // After tasks are also forced to Parallel mode.
                dispatcher.dispatchModels(groupModel4.afterTasks, ExecutionMode.Parallel, context, params, new CompletionCallback(callback, 3));
                return;
            }
            default: {
                TaskModel taskModel = (TaskModel) model;
                c_2 multiCommandHandler = dispatcher.playback;
                CompletionCallback completion = new CompletionCallback(callback, 4);
                ActionType actionType = taskModel.actionType;
                String taskId = taskModel.taskId;
                String requestedValue = taskModel.requestedValue;
                io.bidmachine.media3.exoplayer.mediacodec.b payload = taskModel.payload;

                // Cases 7 to 9, 14, 18, 19 and 21 to 23 reach the AdPhaseController through the c
                // field of this object.
                c_2 multiCommandHandler2 = (c_2) multiCommandHandler.b_3;
                try {
                    // The case is chosen by the ActionType's ordinal, so changing the enum's order
                    // changes which branch runs.
                    switch (actionType.ordinal()) {
                        // Branches that pass completion to a handler method leave finishing this
                        // task to that handler.
                        case 0:
                            multiCommandHandler.z(actionType, context, requestedValue, completion);
                            break;
                        case 1:
                            multiCommandHandler.x(actionType, context, requestedValue, params, completion);
                            break;
                        case 2:
                            multiCommandHandler.p(actionType, context, requestedValue, params, completion);
                            break;
                        case 3:
                            multiCommandHandler.C(actionType, context, payload, completion);
                            break;
                        case 4:
                            multiCommandHandler.h(actionType, context, payload, completion);
                            break;
                        case 5:
                            multiCommandHandler.u(actionType, context, taskId, params, completion);
                            break;
                        case 6:
                            multiCommandHandler.B(actionType, context, taskId, params, completion);
                            break;
                        // The controller command is launched on the controller's main dispatcher.
                        // Completion is invoked right away, without waiting for that coroutine.
                        case 7: {
                            multiCommandHandler.s(actionType, context, new LazyMessage(taskId, 26));
                            AdPhaseController adPhaseController = (AdPhaseController) multiCommandHandler2.c;
                            StateHolder state = adPhaseController.state;
                            kotlinx.coroutines.BuildersKt.launch(state.getScope(), state.dependencies.getMainDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ControllerCommandLambda(adPhaseController, taskId, null, 2));
                            completion.invoke();
                            break;
                        }
                        // Here completion goes into the HideShowCommand, so this task finishes
                        // from inside the launched command and not at once. Cases 8 and 9 differ
                        // only in the final int argument.
                        case 8: {
                            multiCommandHandler.s(actionType, context, new LazyMessage(taskId, 28));
                            AdPhaseController adPhaseController = (AdPhaseController) multiCommandHandler2.c;
                            StateHolder state = adPhaseController.state;
                            kotlinx.coroutines.BuildersKt.launch(state.getScope(), state.dependencies.getMainDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HideShowCommand(adPhaseController, taskId, completion, null, payload, completion, 1));
                            break;
                        }
                        case 9: {
                            multiCommandHandler.s(actionType, context, new LazyMessage(taskId, 19));
                            AdPhaseController adPhaseController = (AdPhaseController) multiCommandHandler2.c;
                            StateHolder state = adPhaseController.state;
                            kotlinx.coroutines.BuildersKt.launch(state.getScope(), state.dependencies.getMainDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HideShowCommand(adPhaseController, taskId, completion, null, payload, completion, 0));
                            break;
                        }
                        case 10:
                            multiCommandHandler.y(actionType, context, taskId, params, completion);
                            break;
                        case 11:
                            multiCommandHandler.w(actionType, context, taskId, requestedValue, completion);
                            break;
                        case 12:
                            multiCommandHandler.D(actionType, context, taskId, requestedValue, completion);
                            break;
                        case 13:
                            multiCommandHandler.o(actionType, context, taskId, requestedValue, params, completion);
                            break;
                        // Follows case 7's pattern, except that a TargetLambda is passed to s.
                        case 14: {
                            multiCommandHandler.s(actionType, context, new TargetLambda(taskId, 2));
                            AdPhaseController adPhaseController = (AdPhaseController) multiCommandHandler2.c;
                            StateHolder state = adPhaseController.state;
                            kotlinx.coroutines.BuildersKt.launch(state.getScope(), state.dependencies.getMainDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ControllerCommandLambda(adPhaseController, taskId, null, 3));
                            completion.invoke();
                            break;
                        }
                        case 15:
                            multiCommandHandler.A(actionType, context, taskId, requestedValue, completion);
                            break;
                        case 16:
                            multiCommandHandler.j(actionType, context, requestedValue, completion);
                            break;
                        case 17:
                            multiCommandHandler.v(actionType, context, requestedValue, completion);
                            break;
                        // With no delegate, completion is invoked directly so the task still
                        // finishes. With a delegate, finishing is left to handlePayload.
                        case 18: {
                            multiCommandHandler.s(actionType, context, null);
                            ControllerDelegate delegate = ((AdPhaseController) multiCommandHandler2.c).delegate;
                            if (delegate != null) {
                                delegate.handlePayload(payload, completion);
                            } else {
                                completion.invoke();
                            }
                            break;
                        }
                        // Mirrors case 18 but calls handleAlternatePayload.
                        case 19: {
                            multiCommandHandler.s(actionType, context, null);
                            ControllerDelegate delegate = ((AdPhaseController) multiCommandHandler2.c).delegate;
                            if (delegate != null) {
                                delegate.handleAlternatePayload(payload, completion);
                            } else {
                                completion.invoke();
                            }
                            break;
                        }
                        // Per its log message, a RequestPermission task is not performed in a
                        // batch here. It is only logged when logging is on, then completed.
                        case 20:
                            if (RenderingUtils.loggingEnabled) {
                                RenderingUtils.logDebug("Event", "RequestPermission task must not be executed with other tasks! Check integration!", true);
                            }
                            completion.invoke();
                            break;
                        case 21: {
                            // A null params list, an empty list, or a first element that is not a
                            // ParamValue all give a null argument.
                            Object first = params != null ? kotlin.collections.CollectionsKt.firstOrNull(params) : null;
                            ParamValue argument = first instanceof ParamValue ? (ParamValue) first : null;
                            multiCommandHandler.s(actionType, context, new lambdas.CallbackLambda(argument, 15));
                            // Built from the whole params list, which may be null.
                            ParamsInfo paramsInfo = new ParamsInfo(params);
                            ControllerDelegate delegate = ((AdPhaseController) multiCommandHandler2.c).delegate;
                            if (delegate != null) {
                                delegate.handleArgument(argument, paramsInfo);
                            }
                            // Completion runs after handleArgument returns, or right away if there
                            // is no delegate, so this case finishes whether or not the delegate is
                            // present.
                            completion.invoke();
                            break;
                        }
                        // Cases 22 and 23 use the same launch-then-complete pattern as case 7 and
                        // differ only in the LazyMessage number and the command's final int.
                        case 22: {
                            multiCommandHandler.s(actionType, context, new LazyMessage(taskId, 25));
                            AdPhaseController adPhaseController2 = (AdPhaseController) multiCommandHandler2.c;
                            StateHolder state2 = adPhaseController2.state;
                            kotlinx.coroutines.BuildersKt.launch(state2.getScope(), state2.dependencies.getMainDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ControllerCommandLambda(adPhaseController2, taskId, null, 1));
                            completion.invoke();
                            break;
                        }
                        case 23: {
                            multiCommandHandler.s(actionType, context, new LazyMessage(taskId, 24));
                            AdPhaseController adPhaseController3 = (AdPhaseController) multiCommandHandler2.c;
                            StateHolder state3 = adPhaseController3.state;
                            kotlinx.coroutines.BuildersKt.launch(state3.getScope(), state3.dependencies.getMainDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ControllerCommandLambda(adPhaseController3, taskId, null, 0));
                            completion.invoke();
                            break;
                        }
                        case 24:
                            multiCommandHandler.l(actionType, context, taskId, requestedValue, payload, completion);
                            break;
                        case 25:
                            multiCommandHandler.n(actionType, context, taskId, requestedValue, completion);
                            break;
                    }
                } catch (Throwable th) {
                    RenderingUtils.logThrowable(th);
                    try {
                        completion.invoke();
                    } catch (Throwable unused) {
                    }
                }
                return;
            }
        }
    }
}
