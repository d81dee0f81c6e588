package io.bidmachine.rendering.internal.controller;

import android.content.Context;

import app.adsdk.bridge.AdBridgeHandler;

import io.bidmachine.media3.exoplayer.video.c_2;
import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.rendering.ad.view.AdContainerView;
import io.bidmachine.rendering.ad.view.AdViewCallbackTask;
import io.bidmachine.rendering.ad.view.ViewabilityListener;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.model.Orientation;
import io.bidmachine.rendering.model.AdCompleteEvent;
import io.bidmachine.util.ThreadUtils;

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

    /** The phase that comes after the current one, or null when none waits. */
    public AdPhaseController nextPhase() {
        return pendingPhases.isEmpty() ? null : pendingPhases.get(0);
    }

    /**
     * Takes the first waiting phase as the current one when there is none yet; the view then shows
     * it and starts tracking viewability (FullScreenViewTask 3).
     */
    public void prepare() {
        if (currentPhase == null && !pendingPhases.isEmpty()) {
            AdPhaseController phase = pendingPhases.remove(0);
            currentPhase = phase;
            AdContainerView view = listener.viewRef.get();
            if (view != null) {
                io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(new io.bidmachine.rendering.ad.fullscreen.FullScreenViewTask(3, phase, view));
            }
        }
    }

    /** Shows the current phase (the next waiting one when there is none), then runs callback. */
    public void startPhase(b transition, EventCallback callback) {
        prepare();
        AdPhaseController phase = currentPhase;
        if (phase != null) {
            switchPhase(phase);
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Makes phase the one shown and shows its forms: its layout is then the view's visible content. */
    public void switchPhase(AdPhaseController phase) {
        currentPhase = phase;
        phase.setHidden(false);
        AdContainerView view = listener.viewRef.get();
        if (view != null && phase.renderer != null) {
            phase.renderer.show(view);
        }
    }

    /** Hides the current phase's forms with transition and releases it; no phase is current after. */
    public void hidePhase(b transition) {
        AdPhaseController phase = currentPhase;
        if (phase == null) {
            return;
        }
        for (AdForm form : phase.activeElements) {
            form.changeVisibility(false, transition, null);
        }
        releasePhase(phase);
        currentPhase = null;
    }

    /** Stops a phase's loading and destroys its forms and layout; it leaves this ad. */
    public void releasePhase(AdPhaseController phase) {
        phase.cancel();
        for (AdForm form : phase.activeElements) {
            form.destroy();
        }
        phase.activeElements.clear();
        io.bidmachine.rendering.internal.PhaseRenderer renderer = phase.getRenderer();
        if (renderer != null) {
            renderer.destroy();
        }
        activePhases.remove(phase);
        pendingPhases.remove(phase);
    }

    /**
     * Starts loading each active phase not started yet (AdPhaseController.start); tells the
     * listener the ad is loaded once every active phase is ready.
     */
    public void loadAll() {
        boolean ready = true;
        for (AdPhaseController phase : activePhases) {
            phase.start();
            ready &= phase.state.isReady();
        }
        if (ready) {
            listener.onAdLoaded(this);
        }
    }

    /** Ends the ad: the view tells its listener the ad finished, then callback runs. */
    public void finish(b transition, EventCallback callback) {
        AdContainerView view = listener.viewRef.get();
        if (view != null) {
            AdContainerView.notifyAdFinished(view);
        }
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Hands the ad's complete event to the view's listener. */
    public void complete(AdCompleteEvent event) {
        AdContainerView view = listener.viewRef.get();
        if (view != null) {
            ThreadUtils.post(new AdViewCallbackTask(0, view, event));
        }
    }
}
