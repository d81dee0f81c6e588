package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.SafeRunnable;

/**
 * Delivers one progress update when run. The target must implement ProgressListener, or onRun
 * throws ClassCastException.
 */
public final class ProgressTask implements SafeRunnable {

    public final Object target;
    public final long position;
    public final long duration;
    public final float volume;

    public ProgressTask(Object obj, long position, long duration, float volume) {
        this.target = obj;
        this.position = position;
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public final void onRun() {
        ((ProgressListener) target).onProgress(position, duration, volume);
    }

}
