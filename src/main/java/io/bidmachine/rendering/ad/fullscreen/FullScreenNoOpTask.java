/*
 * Task whose constructor ignores the given ad and whose onRun does nothing, so running it has no
 * effect.
 */
package io.bidmachine.rendering.ad.fullscreen;

import io.bidmachine.rendering.internal.SafeRunnable;

public final class FullScreenNoOpTask implements SafeRunnable {

    public FullScreenNoOpTask(FullScreenAd ad) {
    }

    @Override
    public final void onRun() {
    }
}
