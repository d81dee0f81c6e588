package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdListener;

/**
 * Kind picks the listener method: 0 calls k, 1 d, 2 onAdExpired, 3 g, 4 onAdLoaded, anything else
 * f. Listener m is read when the task runs, and a null listener makes it a no-op.
 */
public final class AdViewListenerTask implements Runnable {

    public final AdContainerView view;
    public final int kind;

    public AdViewListenerTask(AdContainerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final AdListener impressionListener = view.adViewListener;
                if (impressionListener != null) {
                    impressionListener.onAdFinished(view);
                }
                break;
            case 1:
                final AdListener clickListener = view.adViewListener;
                if (clickListener != null) {
                    clickListener.onAdShown(view);
                }
                break;
            case 2:
                final AdListener expireListener = view.adViewListener;
                if (expireListener != null) {
                    expireListener.onAdExpired(view);
                }
                break;
            case 3:
                final AdListener showListener = view.adViewListener;
                if (showListener != null) {
                    showListener.onAdAppeared(view);
                }
                break;
            case 4:
                final AdListener loadListener = view.adViewListener;
                if (loadListener != null) {
                    loadListener.onAdLoaded(view);
                }
                break;
            default:
                final AdListener orientationChangeListener = view.adViewListener;
                if (orientationChangeListener != null) {
                    orientationChangeListener.onAdDisappeared(view);
                }
                break;
        }
    }
}
