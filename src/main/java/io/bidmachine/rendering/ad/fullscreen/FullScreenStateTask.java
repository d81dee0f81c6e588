package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.ad.AdListener;

import io.bidmachine.rendering.internal.SafeRunnable;

/**
 * Kind picks the listener call: 0 calls onAdFinished, 1 calls onAdLoaded, any other value calls
 * onAdExpired.
 * The listener is read when the task runs, and a null listener makes it a no-op.
 */
public final class FullScreenStateTask implements SafeRunnable {

    public final FullScreenAd ad;
    public final int kind;

    public FullScreenStateTask(FullScreenAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void onRun() {
        switch (kind) {
            case 0:
                final AdListener finishListener = ad.listener;
                if (finishListener != null) {
                    finishListener.onAdFinished(ad);
                }
                break;
            case 1:
                final AdListener loadListener = ad.listener;
                if (loadListener != null) {
                    loadListener.onAdLoaded(ad);
                }
                break;
            default:
                final AdListener expireListener = ad.listener;
                if (expireListener != null) {
                    expireListener.onAdExpired(ad);
                }
                break;
        }
    }
}
