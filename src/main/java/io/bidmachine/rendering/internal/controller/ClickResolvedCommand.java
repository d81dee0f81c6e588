package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ActivityController;
import io.bidmachine.rendering.internal.adform.video.player.ProgressTask;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.util.ClickResult;

/**
 * Forwards a resolved click result to an ActivityController element by posting a ProgressTask to
 * the main thread.
 */
public final class ClickResolvedCommand extends c6.j_2 implements k6.p_2 {

    public Object scope;
    public final AdPhaseController controller;
    public final String elementId;
    public final ClickResult result;
    public final AdModel model;

    public ClickResolvedCommand(AdPhaseController controller, String elementId,
                         a6.d completion,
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
    public final a6.d create(Object value, a6.d completion) {
        // Every field carries over; only scope is set after construction.
        ClickResolvedCommand clickResolvedCommand = new ClickResolvedCommand(this.controller, this.elementId, completion, this.result, this.model);
        clickResolvedCommand.scope = value;
        return clickResolvedCommand;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClickResolvedCommand clickResolvedCommand = (ClickResolvedCommand) this.create((w6.z_2) p1, (a6.d) p2);
        w5.w_2 unit = w5.w_2.a;
        clickResolvedCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        t6.a_2.t(input);
        w6.z_2 coroutineScope = (w6.z_2) scope;

        w5.w_2 unit = w5.w_2.a;
        Object element = controller.getElement(elementId);
        // A missing element, like a wrong-type one below, ends the command early with only a log
        // entry.
        if (element == null) {
            AdPhaseController.logMissing(controller, "onClickResolved", elementId);
            return unit;
        }
        Object activity = null;
        try {
            // Class.cast throws on a mismatch; catching it leaves activity null for the wrong-type
            // branch.
            activity =  ActivityController.class.cast(element);
        } catch (Throwable ignored) {
        }

        if (activity == null) {
            AdPhaseController.logWrongType(
                    controller,
                    "onClickResolved",
                    elementId,
                    ActivityController.class.getSimpleName()
            );
            return unit;
        }
        // The second cast is needed because activity is held as Object; it cannot fail after the
        // null check above.
        MainThreadRunner.runOnMainThread(new ProgressTask((ActivityController) activity, result, model));
        return unit;

    }

}
