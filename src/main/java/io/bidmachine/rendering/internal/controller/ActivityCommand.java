/*
 * Coroutine body that looks up an element of an AdPhaseController by id and then either switches
 * its active state (mode 0) or locks its visibility (any other mode). invoke builds a fresh copy
 * through create, binding the scope, and runs invokeSuspend at once on the calling thread, so the
 * work never suspends. The lookup and the type check happen on that thread, while the state change
 * itself goes to a StateChangeTask on the main thread. A missing element, or one of the wrong
 * type, is reported to the controller under the command name and nothing else is done.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ActivityController;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.rendering.utils.VisibilityLock;

public final class ActivityCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    public final int mode;
    public final AdPhaseController controller;
    public final String elementId;
    public final boolean visible;

    public ActivityCommand(
            AdPhaseController controller,
            String elementId,
            kotlin.coroutines.Continuation completion,
            boolean visible,
            int mode
    ) {
        super(2, completion);
        this.mode = mode;
        this.controller = controller;
        this.elementId = elementId;
        this.visible = visible;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create copies every constructor argument, so each launch works on its own instance and
        // only the scope is new.
        ActivityCommand activityCommand = new ActivityCommand(this.controller, this.elementId, completion, this.visible, this.mode);
        activityCommand.scope = value;
        return activityCommand;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ActivityCommand activityCommand = (ActivityCommand) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        activityCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;

        // Mode 0 changes the activity of an element, any other mode locks its visibility
        String command = mode == 0 ? "changeActivity" : "lockVisibility";
        Class<?> targetType = mode == 0 ? ActivityController.class : VisibilityLock.class;

        Object element = controller.getComponent(elementId);
        if (element == null) {
            AdPhaseController.onComponentNotFound(controller, command, elementId);
        } else {
            Object target = null;
            try {
                // Class.cast throws ClassCastException for an element of another type; the catch
                // turns that into a null target, which selects the mismatch branch below.
                target = targetType.cast(element);
            } catch (Throwable ignored) {
            }

            if (target == null) {
                AdPhaseController.onComponentTypeMismatch(
                        controller,
                        command,
                        elementId,
                        targetType.getSimpleName()
                );
            }
            else {
                // visible is passed on as the new value: in mode 0 it becomes the active flag,
                // otherwise it is the lock value.
                MainThreadRunner.runOnMainThread(new StateChangeTask(mode, target, visible));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
