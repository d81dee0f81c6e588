/*
 * Base class for video creatives that keeps the event dispatcher and listener given at
 * construction and leaves the measurer and player to be assigned later. Subclasses supply the ad's
 * view and how it starts, resumes and handles an error. The listener is told when the form is
 * shown or fails.
 */
package io.bidmachine.rendering.internal.adform.video;

import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.rendering.ad.fullscreen.FullScreenViewTask;

import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.measurer.VideoAdMeasurer;
import io.bidmachine.rendering.model.ElementLayout;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.util.ErrorInfo;

/** A video creative: its player, event dispatcher, measurer and listener. */
public abstract class VideoAdForm extends AdForm {
    public final EventDispatcher eventDispatcher;
    public final Listener listener;
    /**
     * These two are not final and the constructor leaves them null, so they stay null until
     * something assigns them.
     */
    public VideoAdMeasurer adMeasurer;
    public BaseVideoPlayer player;

    public VideoAdForm(EventDispatcher eventDispatcher, Listener listener, ElementLayout layout) {
        super(layout);
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
    }

    public abstract View getAdView();

    public abstract void handleStart();

    public abstract void handleResume();

    public abstract void handleError(ErrorInfo error);

    /** Placed in container: the measurer registers the player's view there. */
    @Override
    public void a(ViewGroup container) {
        // The work is handed to MainThreadRunner so it runs on the main thread. The task receives
        // this form and the container.
        MainThreadRunner.runOnMainThread(new FullScreenViewTask(5, this, container));
    }

    /** Hears when the form is shown or fails. */
    public interface Listener {
        void onAdShown(AdForm form);

        void onAdFailed(AdForm form, ErrorInfo error);
    }
}
