package io.bidmachine.rendering.internal.controller;

import android.content.Context;

import app.adsdk.bridge.AdBridgeHandler;

import io.bidmachine.media3.exoplayer.video.c_2;
import io.bidmachine.rendering.ad.view.ViewabilityListener;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.model.Orientation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs an ad's phases for its view: the phases waiting and active, the phase shown now, the
 * loading placeholder, and the ad's own state; load outcomes go to the view's listener.
 */
public class AdController {
    public final Context context;
    public final AdModel model;
    public final ViewabilityListener listener;
    public final Object logger;
    public final AdState state;
    public final AdBridgeHandler bridge = new AdBridgeHandler(28);
    public final List<AdPhaseController> pendingPhases = new CopyOnWriteArrayList<>();
    public final List<AdPhaseController> activePhases = new CopyOnWriteArrayList<>();
    public final AtomicBoolean placeholderShown = new AtomicBoolean(false);
    public volatile AdPhaseController currentPhase;
    public volatile io.bidmachine.rendering.internal.view.LoadingPlaceholder placeholder;
    public volatile Orientation requiredOrientation;

    public AdController(Context context, AdModel model, ViewabilityListener listener) {
        this.context = context;
        this.model = model;
        this.listener = listener;
        this.logger = new c_2("AdController");
        this.state = new AdState(logger.toString());
    }
}
