/*
 * Runs one broken-creative algorithm over one bitmap as a rendering task. It reports to the
 * callback either a CheckResult with the verdict, the algorithm name and the elapsed milliseconds,
 * or null when the check throws or returns null.
 */
package io.bidmachine.rendering.internal.detector.brokencreative;

import android.graphics.Bitmap;

import io.bidmachine.rendering.internal.detector.brokencreative.algorithm.BrokenCreativeAlgorithm;
import io.bidmachine.rendering.model.CheckResult;
import io.bidmachine.rendering.utils.taskmanager.RenderingTask;

public final class BrokenCreativeCheckTask extends RenderingTask {

    public final BrokenCreativeAlgorithm algorithm;
    public final Bitmap bitmap;
    public final BrokenCreativeCallback callback;

    public BrokenCreativeCheckTask(BrokenCreativeAlgorithm algorithm, Bitmap bitmap, BrokenCreativeCallback callback) {
        super(1);
        // getClass throws NullPointerException on a null algorithm, so a missing algorithm fails
        // at construction.
        algorithm.getClass();
        this.algorithm = algorithm;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // The elapsed time covers the check; for example, a start at 1000 ms and a finish at 1040
        // ms reports 40.
        long startTime = System.currentTimeMillis();
        BrokenCreativeAlgorithm algorithm = this.algorithm;
        algorithm.getClass();
        Bitmap bitmap = this.bitmap;
        bitmap.getClass();
        Boolean isBroken = null;
        try {
            isBroken = algorithm.check(bitmap);
        } catch (Throwable e) {
            // a failing algorithm is reported as no result
        }
        if (isBroken != null) {
            long duration = System.currentTimeMillis() - startTime;
            callback.invoke(this, new CheckResult(isBroken, algorithm.name, duration));
        } else {
            callback.invoke(this, null);
        }
    }
}
