package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ActivityController;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.rendering.utils.VisibilityLock;

/**
 * Looks up an element by id and, when it has the right type, posts a StateChangeTask with the same
 * mode and flag to the main thread.
 */
public final class ActivityCommand extends c6.j_2 implements k6.p_2 {

    public Object scope;
    public final int mode;
    public final AdPhaseController controller;
    public final String elementId;
    public final boolean visible;

    public ActivityCommand(
            AdPhaseController controller,
            String elementId,
            a6.d completion,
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
    public final a6.d create(Object value, a6.d completion) {
        // Every field carries over to the new instance; scope is set afterwards because it is not
        // a constructor argument.
        ActivityCommand activityCommand = new ActivityCommand(this.controller, this.elementId, completion, this.visible, this.mode);
        activityCommand.scope = value;
        return activityCommand;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ActivityCommand activityCommand = (ActivityCommand) this.create((w6.z_2) p1, (a6.d) p2);
        w5.w_2 unit = w5.w_2.a;
        activityCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t6.a_2.t(result);
        w6.z_2 coroutineScope = (w6.z_2) scope;

        // Mode 0 changes the activity of an element, any other mode locks its visibility
        String command = mode == 0 ? "changeActivity" : "lockVisibility";
        // The mode picks both the log label and the type the element must have; these must match
        // the mode check in StateChangeTask.
        Class<?> targetType = mode == 0 ? ActivityController.class : VisibilityLock.class;

        Object element = controller.getElement(elementId);
        // A missing element is only logged and nothing is posted.
        if (element == null) {
            AdPhaseController.logMissing(controller, command, elementId);
        } else {
            Object target = null;
            try {
                // Class.cast throws on a type mismatch, so a null target after this block means
                // the element has the wrong type.
                target = targetType.cast(element);
            } catch (Throwable ignored) {
            }

            if (target == null) {
                AdPhaseController.logWrongType(
                        controller,
                        command,
                        elementId,
                        targetType.getSimpleName()
                );
            }
            else {
                // Only the state change is posted to the main thread; the lookup and type check
                // run on the calling thread.
                MainThreadRunner.runOnMainThread(new StateChangeTask(mode, target, visible));
            }
        }
        return w5.w_2.a;
    }

}
