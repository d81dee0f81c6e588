/*
 * Main-thread task that hides (mode 0) or shows an AdForm and then calls the completion callback.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.MainThreadTask;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.event.EventCallback;

public final class AdFormVisibilityTask implements MainThreadTask {

    public final int mode;
    public final Object form;
    public final EventCallback onComplete;
    public final EventCallback onFailure;
    /**
     * Passed unchanged to changeVisibility, as is onFailure; onComplete stays with this task.
     */
    public final io.bidmachine.media3.exoplayer.mediacodec.b options;

    public AdFormVisibilityTask(
            Object form,
            EventCallback onComplete,
            io.bidmachine.media3.exoplayer.mediacodec.b options,
            EventCallback onFailure,
            int mode) {
        this.mode = mode;
        this.form = form;
        this.onComplete = onComplete;
        this.onFailure = onFailure;
        this.options = options;
    }

    @Override
    public final void run() {
        // Mode 0 hides the ad form, any other mode shows it
        boolean visible = mode != 0;
        try {
            ((AdForm) form).changeVisibility(visible, options, onFailure);
        } catch (Throwable error) {
            // If changeVisibility throws, onComplete is still invoked, with any failure of its own
            // swallowed, before the original error is rethrown, so the caller's completion runs on
            // both paths.
            try {
                onComplete.invoke();
            } catch (Throwable ignored) {
            }
            throw error;
        }
        onComplete.invoke();
    }
}
