package io.bidmachine.rendering.ad.fullscreen;

import com.google.android.gms.internal.ads.pz0;

import io.bidmachine.rendering.internal.b0_2;
import io.bidmachine.util.f_2;

/**
 * Reports a result to the ad's listener: kind 0 calls r, any other kind calls e.
 */
public final class FullScreenErrorTask implements b0_2 {

    public final FullScreenAd ad;
    public final f_2 result;
    public final int kind;

    public FullScreenErrorTask(FullScreenAd ad, f_2 result, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.result = result;
    }

    @Override
    public final void q() {
        switch (kind) {
            case 0:
                // A null result throws NullPointerException here, even when no listener is set.
                result.getClass();
                final pz0 displayListener = ad.listener;
                if (displayListener != null) {
                    displayListener.r(ad, result);
                }
                break;
            default:
                result.getClass();
                final pz0 loadListener = ad.listener;
                if (loadListener != null) {
                    loadListener.e(ad, result);
                }
                break;
        }
    }
}
