package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.widget.FrameLayout;

import io.bidmachine.media3.exoplayer.video.c_2;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.internal.controller.PhaseListener;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.model.AdPhase;

/** Shows an ad's first phase while the rest loads; loader runs that phase. */
public class LoadingPlaceholder extends FrameLayout {
    public final c_2 logger = new c_2("LoadingPlaceholder");
    public final AdPhase phase;
    public volatile AdPhaseController loader;
    public volatile Object listener;

    public LoadingPlaceholder(Context context, AdPhase phase) {
        super(context);
        this.phase = phase;
    }

    /**
     * listener is the ad's AdController: the loader runs the phase for it in place of the
     * controller the ad made for its first phase, so the phase's load is the ad's and show
     * displays it.
     */
    public void setListener(Object listener) {
        this.listener = listener;
        AdController controller = (AdController) listener;
        loader = new AdPhaseController(getContext(), phase, controller.logger, logger, new AdState(logger.toString()), new PhaseListener(controller));
        controller.pendingPhases.set(0, loader);
        controller.activePhases.set(0, loader);
    }
}
