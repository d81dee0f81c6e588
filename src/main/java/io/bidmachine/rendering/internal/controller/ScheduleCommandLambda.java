package io.bidmachine.rendering.internal.controller;

import app.adsdk.bridge.j_2;
import io.bidmachine.rendering.internal.Schedulable;
import io.bidmachine.rendering.utils.MainThreadRunner;

/**
 * Schedules the component under key. Position becomes the delay in milliseconds that ScheduleTask
 * passes to postDelayed before the timer runs.
 */
public final class ScheduleCommandLambda extends j_2 implements k6.p_2 {

    public Object scope;
    public final long position;
    public final AdPhaseController controller;
    public final String key;

    public ScheduleCommandLambda(AdPhaseController controller, String key, a6.d completion, long position) {
        super(2, completion);
        this.controller = controller;
        this.key = key;
        this.position = position;
    }

    @Override
    public final a6.d create(Object obj, a6.d completion) {
        ScheduleCommandLambda lambda = new ScheduleCommandLambda((AdPhaseController) this.controller, this.key, completion, this.position);
        lambda.scope = obj;

        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        ScheduleCommandLambda lambda = (ScheduleCommandLambda) create((w6.z_2) obj, (a6.d) obj2);

        w5.w_2 unit = w5.w_2.a;
        lambda.invokeSuspend(unit);

        return unit;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t6.a_2.t(obj);
        w6.z_2 coroutineScope = (w6.z_2) this.scope;
        AdPhaseController adPhaseController = (AdPhaseController) this.controller;
        String str = this.key;

        // A missing or non-Schedulable component is reported to the controller, and nothing is
        // scheduled.
        Object component = adPhaseController.getComponent(str);
        if (component == null) {
            AdPhaseController.onComponentNotFound(adPhaseController, "schedule", str);
        } else {
            Object asSafe = null;
            try {
                asSafe = Schedulable.class.cast(component);
            } catch (Throwable ignored) {
            }
            if (asSafe == null) {
                AdPhaseController.onComponentTypeMismatch(adPhaseController, "schedule", str, Schedulable.class.getSimpleName());
            } else {
                // The lookup and type check run on the caller's thread. Only the scheduling itself
                // is posted to the main thread.
                MainThreadRunner.runOnMainThread(new ScheduleTask(asSafe, position));
            }
        }

        return w5.w_2.a;

    }
}
