/*
 * Forwards one progress update, made of a position, a duration and a volume, to the component
 * registered under a key on an AdPhaseController. invoke copies the lambda through create and runs
 * invokeSuspend on the copy. invokeSuspend reports a missing or wrongly typed component to the
 * controller, and otherwise queues a ProgressTask on MainThreadRunner.
 */
package io.bidmachine.rendering.internal.controller;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.utils.MainThreadRunner;

public final class ProgressCommandLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Like position and volume, this is captured at construction and copied unchanged by create
     * into every new instance.
     */
    public final long duration;
    public Object scope;
    public final float volume;
    public final AdPhaseController controller;
    public final String key;
    public final long position;

    public ProgressCommandLambda(AdPhaseController controller, String key, kotlin.coroutines.Continuation completion, long position, long duration, float volume) {
        super(2, completion);
        this.controller = controller;
        this.key = key;
        this.position = position;
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        ProgressCommandLambda progressLambda = new ProgressCommandLambda(controller, key, completion, position, duration, volume);
        progressLambda.scope = obj;

        return progressLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Works on a new instance per call and returns kotlin.Unit.INSTANCE once the body has finished.
        ProgressCommandLambda progressLambda = (ProgressCommandLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);


        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        progressLambda.invokeSuspend(unit);
        return unit;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        AdPhaseController adPhaseController = this.controller;
        String str = this.key;

        // If nothing is registered under the key, a not-found report for progress is the only
        // effect, and no update is sent.
        Object component = adPhaseController.getComponent(str);
        if (component == null) {
            AdPhaseController.onComponentNotFound(adPhaseController, "progress", str);
        } else {
            Object asSafe = null;
            try {
                // Class.cast throws when the component is not a ProgressListener. The catch leaves
                // asSafe null, so the mismatch branch reports it instead.
                asSafe = ProgressListener.class.cast(component);
            } catch (Throwable ignored) {
            }
            if (asSafe == null) {
                AdPhaseController.onComponentTypeMismatch(adPhaseController, "progress", str, ProgressListener.class.getSimpleName());
            } else {
                // The captured numbers reach ProgressTask unchanged. Position 5000, duration 30000
                // and volume 0.5f arrive at onProgress as exactly those values.
                MainThreadRunner.runOnMainThread(new ProgressTask(asSafe, position, duration, volume));
            }
        }

        return kotlin.Unit.INSTANCE;

    }
}
