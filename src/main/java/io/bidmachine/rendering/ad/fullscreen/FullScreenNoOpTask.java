package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.internal.b0_2;

public final class FullScreenNoOpTask implements b0_2 {

    /**
     * The ad is ignored and running the task does nothing.
     */
    public FullScreenNoOpTask(FullScreenAd ad) {
    }

    @Override
    public final void q() {
    }
}
