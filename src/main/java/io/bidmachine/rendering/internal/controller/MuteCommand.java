package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.VolumeControl;
import io.bidmachine.rendering.utils.MainThreadRunner;

/**
 * Finds an element by id and posts a MuteTask when it is a VolumeControl; a missing or wrong-type
 * element is only logged.
 */
public final class MuteCommand extends c6.j_2 implements k6.p_2 {

    public Object scope;
    public final int mode;

    public final AdPhaseController controller;
    public final String elementId;
    public final Integer volume;

    public MuteCommand(
            AdPhaseController controller,
            String elementId,
            a6.d completion,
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
    public final a6.d create(Object value, a6.d completion) {
        // Every field carries over; only scope is set after construction.
        MuteCommand muteCommand = new MuteCommand(this.controller, this.elementId, completion, this.volume, this.mode);
        muteCommand.scope = value;
        return muteCommand;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        MuteCommand muteCommand = (MuteCommand) this.create((w6.z_2) p1, (a6.d) p2);
        w5.w_2 unit = w5.w_2.a;
        muteCommand.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        t6.a_2.t(result);
        w6.z_2 coroutineScope = (w6.z_2) scope;

        // Mode 0 mutes, any other mode unmutes
        String command = mode == 0 ? "mute" : "unmute";

        Object element = controller.getElement(elementId);
        // There is no completion callback here, so a missing element leaves only a log line.
        if (element == null) {
            AdPhaseController.logMissing(controller, command, elementId);
        } else {
            Object target = null;
            try {
                // A failed cast throws and leaves target null, which leads to the wrong-type log.
                target = VolumeControl.class.cast(element);
            } catch (Throwable ignored) {
            }

            if (target == null) {
                AdPhaseController.logWrongType(
                        controller,
                        command,
                        elementId,
                        VolumeControl.class.getSimpleName()
                );
            }
            else {
                // volume is passed to the task unchecked.
                MainThreadRunner.runOnMainThread(new MuteTask(target, volume, mode));
            }
        }
        return w5.w_2.a;
    }

}
