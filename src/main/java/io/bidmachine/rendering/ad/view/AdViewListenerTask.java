/*
 * Runnable created for one lifecycle event of an AdContainerView and run later. It forwards that
 * event to whatever listener the view holds at run time and passes the view itself as the source.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdListener;

/**
 * Kind picks the listener method: 0 calls onAdFinished, 1 onAdShown, 2 onAdExpired, 3 onAdAppeared,
 * 4 onAdLoaded, anything else onAdDisappeared. Listener adViewListener is read when the task runs,
 * and a null listener makes it a no-op.
 */
public final class AdViewListenerTask implements Runnable {

    /**
     * The view is both where the listener is read from and the argument passed to it.
     */
    public final AdContainerView view;
    public final int kind;

    public AdViewListenerTask(AdContainerView view, int kind) {
        // kind is not validated, so 5, 9 or -1 all reach the default branch and call
        // onAdDisappeared.
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final AdListener finishListener = view.adViewListener;
                if (finishListener != null) {
                    finishListener.onAdFinished(view);
                }
                break;
            case 1:
                final AdListener shownListener = view.adViewListener;
                if (shownListener != null) {
                    shownListener.onAdShown(view);
                }
                break;
            case 2:
                final AdListener expireListener = view.adViewListener;
                if (expireListener != null) {
                    expireListener.onAdExpired(view);
                }
                break;
            case 3:
                final AdListener appearListener = view.adViewListener;
                if (appearListener != null) {
                    appearListener.onAdAppeared(view);
                }
                break;
            case 4:
                final AdListener loadListener = view.adViewListener;
                if (loadListener != null) {
                    loadListener.onAdLoaded(view);
                }
                break;
            default:
                final AdListener disappearListener = view.adViewListener;
                if (disappearListener != null) {
                    disappearListener.onAdDisappeared(view);
                }
                break;
        }
    }
}
