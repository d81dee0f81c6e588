package io.bidmachine.unified;

/**
 * A network adapter's callback that also hears of clicks.
 */
public interface h_2 extends UnifiedAdCallback {
    void onAdClicked();
}
