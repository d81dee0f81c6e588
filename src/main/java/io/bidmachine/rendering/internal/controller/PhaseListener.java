package io.bidmachine.rendering.internal.controller;

import io.bidmachine.util.ErrorInfo;

/**
 * Hears one ad's phases for its AdController: the ad is loaded once no phase still waits on a form,
 * and a phase that fails makes the ad's load fail.
 */
public class PhaseListener {
    public final AdController controller;

    public PhaseListener(AdController controller) {
        this.controller = controller;
    }

    public void onReady(AdPhaseController phase) {
        controller.loadAll();
    }

    public void onShown(AdPhaseController phase) {
        controller.currentPhase = phase;
    }

    public void onFailed(AdPhaseController phase, ErrorInfo error) {
        controller.releasePhase(phase);
        controller.listener.onAdFailToLoad(controller, error);
    }
}
