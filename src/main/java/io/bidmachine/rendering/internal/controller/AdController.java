package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.state.AdState;

/** Runs an ad's phases: the phase shown now and the ad's own state. */
public class AdController {
    public final Object logger;
    public final AdState state;
    public volatile AdPhaseController phaseController;

    public AdController(Object logger, AdState state) {
        this.logger = logger;
        this.state = state;
    }
}
