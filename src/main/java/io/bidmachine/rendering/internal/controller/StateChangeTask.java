/*
 * Main-thread task that either sets an ActivityController's active flag or locks an AdForm's
 * visibility, using the boolean it was built with.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ActivityController;
import io.bidmachine.rendering.internal.MainThreadTask;
import io.bidmachine.rendering.internal.adform.AdForm;

public final class StateChangeTask implements MainThreadTask {

    public final int mode;
    public final Object target;
    public final boolean visible;

    public StateChangeTask(int mode, Object target, boolean visible) {
        this.mode = mode;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // Mode 0 switches the activity state, any other mode locks the visibility of an ad form
        if (mode == 0) {
            ActivityController activity = (ActivityController) target;
            // enable or disable runs on every call, but notifyActiveChanged runs only when the
            // flag really flips: with active true and visible true, enable is called again and no
            // notification is sent.
            boolean stateChanged = activity.active != visible;
            activity.active = visible;
            if (visible) {
                activity.enable();
            } else {
                activity.disable();
            }
            if (stateChanged) {
                activity.notifyActiveChanged(visible);
            }
        } else {
            AdForm form = (AdForm) target;
            form.setVisibilityLocked(visible);
            // The flag is set to true after setVisibilityLocked, whichever value visible had.
            form.visibilityLocked = true;
        }

    }

}
