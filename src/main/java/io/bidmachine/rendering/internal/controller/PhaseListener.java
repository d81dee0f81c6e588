package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.util.ErrorInfo;

/**
 * Hears one ad's phases for its AdController: the ad is loaded once no phase still waits on a form
 * (a StreamLoad ad once its first phase is: the others load as they show), and a phase that fails
 * makes the ad's load fail.
 */
public class PhaseListener {
    public final AdController controller;

    public PhaseListener(AdController controller) {
        this.controller = controller;
    }

    public void onReady(AdPhaseController phase) {
        if (controller.model.cacheType == AdModel.CacheType.StreamLoad) {
            controller.listener.onAdLoaded(controller);
        } else {
            controller.loadAll();
        }
    }

    /** The phase's fallback forms have loaded: the phase is ready with them. */
    public void onShown(AdPhaseController phase) {
        phase.ready();
    }

    public void onFailed(AdPhaseController phase, ErrorInfo error) {
        controller.releasePhase(phase);
        controller.listener.onAdFailToLoad(controller, error);
    }
}
