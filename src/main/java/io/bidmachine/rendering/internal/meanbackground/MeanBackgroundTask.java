package io.bidmachine.rendering.internal.meanbackground;

import io.bidmachine.media3.exoplayer.mediacodec.b;

/** A mean background colour request: the calculator that averages a region of a bitmap. */
public final class MeanBackgroundTask {
    public final b calculator;

    public MeanBackgroundTask(b calculator) {
        this.calculator = calculator;
    }
}
