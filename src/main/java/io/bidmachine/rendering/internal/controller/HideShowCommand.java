/*
 * Coroutine body that hides (mode 0) or shows an AdForm found by id on an AdPhaseController.
 * invoke builds a copy through create and runs invokeSuspend at once. onDone is invoked in every
 * branch: directly here when the element is missing or is not an AdForm, and otherwise by
 * AdFormVisibilityTask after changeVisibility on the main thread. options and onError are passed
 * untouched to changeVisibility.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.utils.MainThreadRunner;

public final class HideShowCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    public final int mode;
    public final AdPhaseController controller;
    public final String elementId;
    public final EventCallback onDone;
    public final io.bidmachine.media3.exoplayer.mediacodec.b options;
    public final EventCallback onError;

    public HideShowCommand(
            AdPhaseController controller,
            String elementId,
            EventCallback onDone,
            kotlin.coroutines.Continuation completion,
            io.bidmachine.media3.exoplayer.mediacodec.b options,
            EventCallback onError,
            int mode) {
        super(2, completion);
        this.mode = mode;
        this.controller = controller;
        this.elementId = elementId;
        this.onDone = onDone;
        this.options = options;
        this.onError = onError;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        HideShowCommand hideAdCommand = new HideShowCommand(this.controller, this.elementId, this.onDone, completion, this.options, this.onError, this.mode);
        hideAdCommand.scope = value;
        return hideAdCommand;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        HideShowCommand hideAdCommand = (HideShowCommand) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        hideAdCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;

        // Mode 0 hides the ad form, any other mode shows it
        String command = mode == 0 ? "hide" : "show";

        Object element = controller.getComponent(elementId);
        if (element == null) {
            AdPhaseController.onComponentNotFound(controller, command, elementId);
            // onDone is still called although nothing was hidden or shown, so the command
            // completes from the caller's side.
            onDone.invoke();
        } else {
            Object adForm = null;
            try {
                // Class.cast throws for an element of another type; the swallowed exception leaves
                // adForm null and selects the mismatch branch.
                adForm = AdForm.class.cast(element);
            } catch (Throwable ignored) {
            }

            if (adForm == null) {
                AdPhaseController.onComponentTypeMismatch(controller, command, elementId, AdForm.class.getSimpleName());
                onDone.invoke();
            }
            else {
                // onDone is not called here, because AdFormVisibilityTask calls it after
                // changeVisibility, including when that call throws.
                MainThreadRunner.runOnMainThread(new AdFormVisibilityTask(adForm, onDone, this.options, onError, mode));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
