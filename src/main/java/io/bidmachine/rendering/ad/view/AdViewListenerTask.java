package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.a_2;

/**
 * Kind picks the listener method: 0 calls k, 1 d, 2 onAdExpired, 3 g, 4 onAdLoaded, anything else
 * f. Listener m is read when the task runs, and a null listener makes it a no-op.
 */
public final class AdViewListenerTask implements Runnable {

    public final k_2 view;
    public final int kind;

    public AdViewListenerTask(k_2 view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final a_2 impressionListener = view.m;
                if (impressionListener != null) {
                    impressionListener.k(view);
                }
                break;
            case 1:
                final a_2 clickListener = view.m;
                if (clickListener != null) {
                    clickListener.d(view);
                }
                break;
            case 2:
                final a_2 expireListener = view.m;
                if (expireListener != null) {
                    expireListener.onAdExpired(view);
                }
                break;
            case 3:
                final a_2 showListener = view.m;
                if (showListener != null) {
                    showListener.g(view);
                }
                break;
            case 4:
                final a_2 loadListener = view.m;
                if (loadListener != null) {
                    loadListener.onAdLoaded(view);
                }
                break;
            default:
                final a_2 orientationChangeListener = view.m;
                if (orientationChangeListener != null) {
                    orientationChangeListener.f(view);
                }
                break;
        }
    }
}
