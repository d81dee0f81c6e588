/*
 * Timer task that polls a MediaView off the UI thread. When the view is hidden it posts the pause
 * path; otherwise it reports VAST quartile progress and posts the play path. Progress and the
 * cached duration live in MediaView fields shared with the UI thread. Completion, an
 * IllegalStateException from the player or any other Throwable ends tracking through stopTracking.
 */
package io.bidmachine.nativead.view;

import android.graphics.Rect;
import android.media.MediaPlayer;

import io.bidmachine.core.Logger2;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.iab.vast.TrackingEvent;
import io.bidmachine.media3.exoplayer.p_2;

import java.util.TimerTask;

public final class VisibilityChecker extends TimerTask {

    public final MediaView owner;

    public VisibilityChecker(MediaView mediaView) {
        this.owner = mediaView;
    }

    @Override
    public final void run() {
        try {
            if (this.owner.completed) {
                this.owner.stopTracking();
                return;
            }
            MediaView mediaView = this.owner;
            // The view counts as visible only if some part of it is on screen, it and its
            // ancestors are shown, and its window has focus, so losing focus alone pauses
            // playback.
            boolean visible = mediaView.getGlobalVisibleRect(new Rect()) && mediaView.isShown() && mediaView.hasWindowFocus();
            if (!visible) {
                ThreadUtils.runOnUiThread(new ViewRunnable(this.owner, 2));
                return;
            }
            try {
                MediaPlayer mediaPlayer = this.owner.mediaPlayer;
                if (mediaPlayer != null && this.owner.isPrepared() && !this.owner.completed && mediaPlayer.isPlaying()) {
                    MediaView mediaView2 = this.owner;
                    // Duration is read from the player once and cached. Zero means it is not yet
                    // known, and while it stays zero no progress is reported.
                    if (mediaView2.duration == 0) {
                        mediaView2.duration = mediaPlayer.getDuration();
                    }
                    int duration = this.owner.duration;
                    if (duration != 0) {
                        // progress in percent; each quarter is reported once
                        int currentPosition = (mediaPlayer.getCurrentPosition() * 100) / duration;
                        int quartile = this.owner.quartile;
                        if (currentPosition >= quartile * 25) {
                            if (quartile == 0) {
                                Logger2.log(new p_2(currentPosition, 3));
                                this.owner.trackEvent(TrackingEvent.start);
                            } else if (quartile == 1) {
                                Logger2.log(new p_2(currentPosition, 4));
                                this.owner.trackEvent(TrackingEvent.firstQuartile);
                            } else if (quartile == 2) {
                                Logger2.log(new p_2(currentPosition, 5));
                                this.owner.trackEvent(TrackingEvent.midpoint);
                            } else if (quartile == 3) {
                                Logger2.log(new p_2(currentPosition, 6));
                                this.owner.trackEvent(TrackingEvent.thirdQuartile);
                            }
                            MediaView mediaView3 = this.owner;
                            // Values past 3 still advance, but no event is tracked for them.
                            mediaView3.quartile++;
                        }
                    }
                }
                Logger2.d("MediaView is on screen");
                // Posted even when the player is not playing, so a visible view keeps asking play
                // to run.
                ThreadUtils.runOnUiThread(new ViewRunnable(this.owner, 3));
                return;
            } catch (IllegalStateException unused) {
                // A player in an illegal state ends tracking instead of retrying.
                this.owner.stopTracking();
                return;
            }
        } catch (Throwable th) {
            this.owner.stopTracking();
        }
    }
}
