/*
 * Click listener for MediaView whose action, fixed at construction, selects either starting
 * playback or toggling sound; it only sets MediaView fields and calls MediaView methods.
 */
package io.bidmachine.nativead.view;

import android.media.MediaPlayer;
import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    // 0: start playback, otherwise: toggle mute
    public final int action;
    public final MediaView mediaView;

    public ClickHandler(MediaView mediaView, int i) {
        this.action = i;
        this.mediaView = mediaView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaView mediaView = this.mediaView;
                // The request flag is set before play() runs, so play() already sees it as true.
                mediaView.playRequested = true;
                mediaView.play();
                return;
            default:
                MediaView mediaView2 = this.mediaView;
                // Clicks that arrive before the player is prepared are ignored, and neither volume
                // nor muted changes.
                if (mediaView2.isPrepared()) {
                    if (mediaView2.muted) {
                        // Volume is set on both channels; if mediaPlayer is null, only the muted
                        // flag flips.
                        MediaPlayer mediaPlayer = mediaView2.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(1.0f, 1.0f);
                        }
                        mediaView2.muted = false;
                    } else {
                        MediaPlayer mediaPlayer2 = mediaView2.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.setVolume(0.0f, 0.0f);
                        }
                        mediaView2.muted = true;
                    }
                    // The button is refreshed after muted changes, so it shows the new state.
                    mediaView2.updateMuteButton();
                    return;
                }
                return;
        }
    }
}
