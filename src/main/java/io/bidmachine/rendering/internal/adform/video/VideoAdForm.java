package io.bidmachine.rendering.internal.adform.video;

import android.view.View;

import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.measurer.VideoAdMeasurer;
import io.bidmachine.util.ErrorInfo;

/** A video creative: its player, event dispatcher, measurer and listener. */
public abstract class VideoAdForm extends AdForm {
    public final EventDispatcher eventDispatcher;
    public final Listener listener;
    public VideoAdMeasurer adMeasurer;
    public BaseVideoPlayer player;

    public VideoAdForm(EventDispatcher eventDispatcher, Listener listener) {
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
    }

    public abstract View getAdView();

    public abstract void handleStart();

    public abstract void handleResume();

    public abstract void handleError(ErrorInfo error);

    /** Hears when the form is shown or fails. */
    public interface Listener {
        void onAdShown(AdForm form);

        void onAdFailed(AdForm form, ErrorInfo error);
    }
}
