package io.bidmachine.rendering.internal.controller;

import io.bidmachine.util.ErrorInfo;

/** Told when an ad phase is ready, shown or has failed. */
public interface PhaseListener {
    void onReady(AdPhaseController controller);

    void onShown(AdPhaseController controller);

    void onFailed(AdPhaseController controller, ErrorInfo error);
}
