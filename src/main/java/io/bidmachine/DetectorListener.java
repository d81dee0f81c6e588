package io.bidmachine;

/**
 * Hears what a creative detector found.
 */
public interface DetectorListener {
    /** One broken-creative check's verdict. */
    void onCheckResult(io.bidmachine.rendering.model.CheckResult result);
}
