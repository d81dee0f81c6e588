/*
 * Queued task that delivers a failure ErrorInfo to a FullScreenAd's listener, reading the listener
 * only when onRun executes.
 */
package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.ad.AdListener;

import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.util.ErrorInfo;

/**
 * Reports a result to the ad's listener: kind 0 calls onAdFailToShow, any other kind calls
 * onAdFailToLoad.
 */
public final class FullScreenErrorTask implements SafeRunnable {

    public final FullScreenAd ad;
    public final ErrorInfo result;
    public final int kind;

    public FullScreenErrorTask(FullScreenAd ad, ErrorInfo result, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.result = result;
    }

    @Override
    public final void onRun() {
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException for a null result, so a missing result
                // fails even when no listener is set.
                result.getClass();
                final AdListener displayListener = ad.listener;
                if (displayListener != null) {
                    displayListener.onAdFailToShow(ad, result);
                }
                break;
            // Every kind other than 0, negatives included, lands here; for example, kind 1 and
            // kind -1 both call onAdFailToLoad.
            default:
                result.getClass();
                final AdListener loadListener = ad.listener;
                if (loadListener != null) {
                    loadListener.onAdFailToLoad(ad, result);
                }
                break;
        }
    }
}
