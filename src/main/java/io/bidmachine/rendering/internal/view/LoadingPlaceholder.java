package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.widget.FrameLayout;

import io.bidmachine.media3.exoplayer.video.c_2;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.model.AdPhase;

/** Shows an ad's first phase while the rest loads; loader runs that phase. */
public class LoadingPlaceholder extends FrameLayout {
    public final c_2 logger = new c_2("LoadingPlaceholder");
    public final AdPhaseController loader;
    public volatile Object listener;

    public LoadingPlaceholder(Context context, AdPhase phase) {
        super(context);
        this.loader = new AdPhaseController(context, phase, null, logger, new AdState(logger.toString()), null);
    }

    public void setListener(Object listener) {
        this.listener = listener;
    }
}
