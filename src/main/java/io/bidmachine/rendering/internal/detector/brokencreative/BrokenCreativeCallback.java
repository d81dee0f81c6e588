package io.bidmachine.rendering.internal.detector.brokencreative;

import io.bidmachine.rendering.model.CheckResult;

/** Receives a check task's result (null when the algorithm gave no verdict). */
public interface BrokenCreativeCallback {
    void invoke(BrokenCreativeCheckTask task, CheckResult result);
}
