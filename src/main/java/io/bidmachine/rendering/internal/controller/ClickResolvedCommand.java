/*
 * Coroutine body that delivers a resolved click to the element with the given id. invoke creates a
 * copy through create and runs invokeSuspend right away on the current thread. The element must
 * exist and be an ActivityController; otherwise the controller is told under the name
 * onClickResolved and the method returns. A matching element gets a ProgressTask posted to the
 * main thread, carrying the click result in a ValueHolder and action parameters built from the
 * model.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ActivityController;
import io.bidmachine.rendering.internal.adform.video.player.ProgressTask;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.util.ClickResult;

public final class ClickResolvedCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    public final AdPhaseController controller;
    public final String elementId;
    public final ClickResult result;
    public final AdModel model;

    public ClickResolvedCommand(AdPhaseController controller, String elementId,
                         kotlin.coroutines.Continuation completion,
                         ClickResult result,
                         AdModel model
    ) {
        super(2, completion);
        this.controller = controller;
        this.elementId = elementId;
        this.result = result;
        this.model = model;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy keeps the same controller, id, result and model, so every launch delivers the
        // same click.
        ClickResolvedCommand clickResolvedCommand = new ClickResolvedCommand(this.controller, this.elementId, completion, this.result, this.model);
        clickResolvedCommand.scope = value;
        return clickResolvedCommand;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClickResolvedCommand clickResolvedCommand = (ClickResolvedCommand) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        clickResolvedCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // throwOnFailure rethrows only when input is a failed Result; invoke always passes Unit,
        // so that path is not taken from here.
        kotlin.ResultKt.throwOnFailure(input);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object element = controller.getComponent(elementId);
        if (element == null) {
            AdPhaseController.onComponentNotFound(controller, "onClickResolved", elementId);
            return unit;
        }
        Object activity = null;
        try {
            // A ClassCastException from a mismatched element is swallowed, which leaves activity
            // null so that the type mismatch is reported below.
            activity =  ActivityController.class.cast(element);
        } catch (Throwable ignored) {
        }

        if (activity == null) {
            AdPhaseController.onComponentTypeMismatch(
                    controller,
                    "onClickResolved",
                    elementId,
                    ActivityController.class.getSimpleName()
            );
            return unit;
        }
        MainThreadRunner.runOnMainThread(new ProgressTask((ActivityController) activity, new io.bidmachine.util.ValueHolder(result), new io.bidmachine.rendering.model.ActionParams(model)));
        return unit;

    }

}
