package io.bidmachine.rendering.ad.fullscreen;

import com.google.android.gms.internal.ads.pz0;

import io.bidmachine.rendering.internal.b0_2;

/**
 * Kind picks the listener call: 0 calls k, 1 calls onAdLoaded, any other value calls onAdExpired.
 * The listener is read when the task runs, and a null listener makes it a no-op.
 */
public final class FullScreenStateTask implements b0_2 {

    public final FullScreenAd ad;
    public final int kind;

    public FullScreenStateTask(FullScreenAd ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final void q() {
        switch (kind) {
            case 0:
                final pz0 loadListener = ad.listener;
                if (loadListener != null) {
                    loadListener.k(ad);
                }
                break;
            case 1:
                final pz0 displayListener = ad.listener;
                if (displayListener != null) {
                    displayListener.onAdLoaded(ad);
                }
                break;
            default:
                final pz0 clickListener = ad.listener;
                if (clickListener != null) {
                    clickListener.onAdExpired(ad);
                }
                break;
        }
    }
}
