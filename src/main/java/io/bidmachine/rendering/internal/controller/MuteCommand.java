/*
 * Coroutine body that mutes (mode 0) or unmutes the element with a given id, provided it is a
 * VolumeControl. invoke copies the command through create and runs invokeSuspend immediately on
 * the calling thread. The lookup and the type check run there, and the volume change is posted to
 * the main thread as a MuteTask. A missing or mismatched element is only reported to the
 * controller, under the name mute or unmute.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.VolumeControl;
import io.bidmachine.rendering.utils.MainThreadRunner;

public final class MuteCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    public final int mode;

    public final AdPhaseController controller;
    public final String elementId;
    /**
     * May be null; it is passed as-is to mute or unmute with no check here.
     */
    public final Integer volume;

    public MuteCommand(
            AdPhaseController controller,
            String elementId,
            kotlin.coroutines.Continuation completion,
            Integer volume,
            int mode
    ) {
        super(2, completion);
        this.mode = mode;
        this.controller = controller;
        this.elementId = elementId;
        this.volume = volume;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy carries the same volume and mode, so launching it repeatedly applies the same
        // change.
        MuteCommand muteCommand = new MuteCommand(this.controller, this.elementId, completion, this.volume, this.mode);
        muteCommand.scope = value;
        return muteCommand;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MuteCommand muteCommand = (MuteCommand) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        muteCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;

        // Mode 0 mutes, any other mode unmutes
        String command = mode == 0 ? "mute" : "unmute";

        Object element = controller.getComponent(elementId);
        if (element == null) {
            AdPhaseController.onComponentNotFound(controller, command, elementId);
        } else {
            Object target = null;
            try {
                // A failed cast throws ClassCastException, which is swallowed so that target stays
                // null and the mismatch branch reports it.
                target = VolumeControl.class.cast(element);
            } catch (Throwable ignored) {
            }

            if (target == null) {
                AdPhaseController.onComponentTypeMismatch(
                        controller,
                        command,
                        elementId,
                        VolumeControl.class.getSimpleName()
                );
            }
            else {
                MainThreadRunner.runOnMainThread(new MuteTask(target, volume, mode));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
