/*
 * Asks the component registered under a key on an AdPhaseController to start its timer after a
 * delay. invoke copies the lambda through create and runs invokeSuspend on the copy. invokeSuspend
 * reports a missing key, or a component that is not Schedulable, to the controller. Otherwise it
 * queues a ScheduleTask with the component and the value on MainThreadRunner.
 */
package io.bidmachine.rendering.internal.controller;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.bidmachine.rendering.internal.Schedulable;
import io.bidmachine.rendering.utils.MainThreadRunner;

public final class ScheduleCommandLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    /**
     * This value is passed on to ScheduleTask, where it is used as the delay in milliseconds
     * before the timer runs.
     */
    public final long position;
    public final AdPhaseController controller;
    public final String key;

    public ScheduleCommandLambda(AdPhaseController controller, String key, kotlin.coroutines.Continuation completion, long position) {
        super(2, completion);
        this.controller = controller;
        this.key = key;
        this.position = position;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ScheduleCommandLambda lambda = new ScheduleCommandLambda(this.controller, this.key, completion, this.position);
        lambda.scope = obj;

        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        ScheduleCommandLambda lambda = (ScheduleCommandLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);

        return unit;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        AdPhaseController adPhaseController = this.controller;
        String str = this.key;

        Object component = adPhaseController.getComponent(str);
        if (component == null) {
            AdPhaseController.onComponentNotFound(adPhaseController, "schedule", str);
        } else {
            Object asSafe = null;
            try {
                // A component that is not Schedulable makes Class.cast throw. The catch leaves
                // asSafe null, so the type mismatch is reported for schedule.
                asSafe = Schedulable.class.cast(component);
            } catch (Throwable ignored) {
            }
            if (asSafe == null) {
                AdPhaseController.onComponentTypeMismatch(adPhaseController, "schedule", str, Schedulable.class.getSimpleName());
            } else {
                // ScheduleTask receives the component and position unchanged and builds the timer
                // when MainThreadRunner runs it.
                MainThreadRunner.runOnMainThread(new ScheduleTask(asSafe, position));
            }
        }

        return kotlin.Unit.INSTANCE;

    }
}
