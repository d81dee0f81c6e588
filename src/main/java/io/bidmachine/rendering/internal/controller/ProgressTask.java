/*
 * Holds one progress update and, when run as a SafeRunnable, passes position, duration and volume
 * unchanged to the target's onProgress. The target must implement ProgressListener, or onRun
 * throws ClassCastException.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.SafeRunnable;

public final class ProgressTask implements SafeRunnable {

    public final Object target;
    public final long position;
    public final long duration;
    public final float volume;

    public ProgressTask(Object target, long position, long duration, float volume) {
        this.target = target;
        this.position = position;
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public final void onRun() {
        ((ProgressListener) target).onProgress(position, duration, volume);
    }

}
