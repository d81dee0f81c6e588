package io.bidmachine.rendering.internal.adform.video;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.rendering.ad.view.AdViewCallbackTask;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.adform.video.player.MediaVideoPlayer;
import io.bidmachine.rendering.internal.controller.AdElement;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.model.AdPhase;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.util.ErrorInfo;
import io.bidmachine.util.ViewUtils;

/**
 * A video ad: its media, prepared on load and played while the form is shown, by a MediaPlayer
 * whose view is the form's. Shown and failed go to its element.
 */
public final class MediaVideoAdForm extends VideoAdForm {
    public final AdElement element;
    public final Uri source;

    public MediaVideoAdForm(Context context, AdElement element, EventDispatcher events, AdPhase.Ad ad) {
        super(events, new Listener() {
            @Override
            public void onAdShown(AdForm form) {
                element.onAdFormShown(form);
            }

            @Override
            public void onAdFailed(AdForm form, ErrorInfo error) {
                element.onAdFormFailToLoad(form, error);
            }
        }, ad.layout);
        this.element = element;
        source = Uri.parse(ad.source);
        player = new MediaVideoPlayer(context);
        player.presenter = new PlayerCallback(this);
    }

    /**
     * Loaded once the player has prepared the media (MediaVideoPlayer.onPrepared); an error before
     * that fails the load.
     */
    @Override
    public void load() {
        try {
            player.prepare(source);
            player.sourceUri = source;
        } catch (Throwable throwable) {
            element.onAdFormFailToLoad(this, new ErrorInfo(throwable));
        }
    }

    @Override
    public View getAdView() {
        return player.getView();
    }

    @Override
    public View C() {
        return player.getView();
    }

    /** The plain form has nothing of its own to show when playback starts or resumes. */
    @Override
    public void handleStart() {
    }

    @Override
    public void handleResume() {
    }

    @Override
    public void handleError(ErrorInfo error) {
        player.onError(error);
    }

    @Override
    public boolean isValid() {
        return player.sourceUri != null;
    }

    @Override
    public void setVisibilityLocked(boolean locked) {
        visibilityLocked = locked;
    }

    @Override
    public void destroy() {
        ViewUtils.removeFromParent(player.getView());
        player.release();
    }

    /** Shown, the media plays (AdViewCallbackTask 3); hidden, it pauses. */
    @Override
    public void changeVisibility(boolean visible, b transition, EventCallback callback) {
        player.getView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) {
            MainThreadRunner.runOnMainThread(new AdViewCallbackTask(3, this, source));
        } else {
            player.pausePlayback();
            player.pause();
        }
    }
}
