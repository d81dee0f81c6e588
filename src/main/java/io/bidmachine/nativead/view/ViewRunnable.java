/*
 * Runnable run on the UI thread whose action code picks a MediaView transition: completion, player
 * release, reacting to the view leaving the screen, or resuming play once it is back.
 * VisibilityChecker posts codes 2 and 3 from its timer thread.
 */
package io.bidmachine.nativead.view;

import java.util.Timer;

import io.bidmachine.core.Logger2;
import io.bidmachine.iab.vast.VastCreative;
import io.bidmachine.iab.vast.VideoEvent;
import io.bidmachine.nativead.NativeMediaData;
import io.bidmachine.nativead.NativeMediaDataImpl;

public final class ViewRunnable implements Runnable {

    // 0: playback completed, 1: release player, 2: view hidden, otherwise: view visible
    public final int action;
    public final MediaView mediaView;

    public ViewRunnable(MediaView mediaView, int action) {
        this.action = action;
        this.mediaView = mediaView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                try {
                    // On completion the player is released and the image shown before the timer is
                    // cancelled and completed is set. The complete event is then tracked once
                    // through the stored VastCreative. Any exception is logged with Logger2.i and
                    // swallowed.
                    MediaView mediaView = this.mediaView;
                    mediaView.playRequested = false;
                    mediaView.releasePlayer();
                    mediaView.setState(PlaybackState.Image);
                    Timer timer = mediaView.visibilityTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    mediaView.visibilityTimer = null;
                    // Once completed is set, VisibilityChecker stops tracking on its next run.
                    mediaView.completed = true;
                    mediaView.videoStarted = false;
                    NativeMediaData nativeMediaData = mediaView.nativeMediaData;
                    if (nativeMediaData != null) {
                        VastCreative vastCreative = ((NativeMediaDataImpl) nativeMediaData).vastCreative;
                        if (vastCreative != null) {
                            vastCreative.trackEvent(VideoEvent.complete);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Logger2.i(e);
                    return;
                }
            case 1:
                this.mediaView.releasePlayer();
                return;
            case 2:
                this.mediaView.pause();
                // Without stopTimerWhenHidden the timer keeps running, so a later visible check
                // posts code 3 and play resumes.
                if (this.mediaView.stopTimerWhenHidden) {
                    Timer timer2 = this.mediaView.visibilityTimer;
                    if (timer2 != null) {
                        timer2.cancel();
                    }
                    this.mediaView.visibilityTimer = null;
                    return;
                }
                return;
            default:
                // Any code other than 0, 1 and 2 resumes play; VisibilityChecker uses 3.
                this.mediaView.play();
                return;
        }
    }
}
