/*
 * A native ad's media view: it shows a still image until the video can play, then plays it through
 * an Android MediaPlayer. prepareVideo builds the player from NativeMediaDataImpl.videoUri and
 * prepares it asynchronously. It also starts a Timer that runs a VisibilityChecker every 500 ms.
 * Once prepared, the view sits in Paused until play() finds playRequested set. setState keeps the
 * image and the mute button visible to match the current PlaybackState. Completion is handed to a
 * ViewRunnable of kind 0.
 */
package io.bidmachine.nativead.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import io.bidmachine.core.Logger2;
import io.bidmachine.iab.vast.TrackingEvent;
import io.bidmachine.iab.vast.VastCreative;
import io.bidmachine.nativead.NativeMediaData;
import io.bidmachine.nativead.NativeMediaDataImpl;
import java.util.Timer;

/**
 * A native ad's video (in a MediaFrameLayout): the still image until the video is prepared, then the player, played when
 * tapped and while on screen (VisibilityChecker), with a mute toggle.
 */
public class MediaView extends FrameLayout {
    /**
     * The period of the visibility timer; its first check runs at once, with a delay of 0.
     */
    public static final long VISIBILITY_CHECK_MS = 500L;

    public final MediaFrameLayout container;
    public final ImageView imageView;
    public final ImageView muteButton;
    public NativeMediaData nativeMediaData;
    public MediaPlayer mediaPlayer;
    public Timer visibilityTimer;
    public PlaybackState state = PlaybackState.Image;
    public boolean playRequested;
    public boolean muted;
    public boolean prepared;
    public boolean completed;
    public boolean videoStarted;
    public boolean stopTimerWhenHidden;
    public int duration;
    public int quartile;

    public MediaView(Context context) {
        super(context);
        // The image and the mute button share one container; the button is added last, so it draws
        // on top of the image.
        container = new MediaFrameLayout(context, null, 0);
        addView(container);
        imageView = new ImageView(context);
        container.addView(imageView);
        muteButton = new ImageView(context);
        muteButton.setOnClickListener(new ClickHandler(this, 1));
        container.addView(muteButton);
        setOnClickListener(new ClickHandler(this, 0));
    }

    public NativeMediaData getNativeMediaData() {
        return nativeMediaData;
    }

    public boolean isPrepared() {
        // Both checks are needed, since a non-null player is not necessarily prepared yet.
        return prepared && mediaPlayer != null;
    }

    public void setState(PlaybackState state) {
        this.state = state;
        // The image is hidden only while Playing or Paused, so it shows in Image, Loading and any
        // other state. The mute button is hidden only in Image.
        imageView.setVisibility(state == PlaybackState.Playing || state == PlaybackState.Paused ? View.GONE : View.VISIBLE);
        muteButton.setVisibility(state == PlaybackState.Image ? View.GONE : View.VISIBLE);
    }

    /**
     * Prepares the loaded video and starts checking whether the view is on screen.
     */
    public void prepareVideo() {
        NativeMediaData data = nativeMediaData;
        // Without a NativeMediaDataImpl carrying a video Uri, the view stays on the still image.
        if (!(data instanceof NativeMediaDataImpl) || ((NativeMediaDataImpl) data).videoUri == null) {
            setState(PlaybackState.Image);
            return;
        }
        // Any earlier player is released first, so two players never coexist, and the progress
        // fields start over for the new video.
        releasePlayer();
        completed = false;
        quartile = 0;
        duration = 0;
        setState(PlaybackState.Loading);
        try {
            MediaPlayer player = new MediaPlayer();
            // The field is set before setDataSource, so the releasePlayer in the catch block also
            // frees a player that failed midway.
            mediaPlayer = player;
            player.setDataSource(getContext(), ((NativeMediaDataImpl) data).videoUri);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    // The mute setting is applied at prepare time: volume 0 when muted, 1
                    // otherwise.
                    float volume = muted ? 0f : 1f;
                    mp.setVolume(volume, volume);
                    // Preparing ends in Paused, not Playing; play() has to start playback
                    // separately.
                    setState(PlaybackState.Paused);
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    new ViewRunnable(MediaView.this, 0).run();
                }
            });
            // Returns at once; prepared becomes true only when onPrepared fires later.
            player.prepareAsync();
        } catch (Exception e) {
            // On a data-source or prepare error, the view logs it, frees the player and falls back
            // to the image without starting the timer.
            Logger2.i(e);
            releasePlayer();
            setState(PlaybackState.Image);
            return;
        }
        // Any earlier timer is cancelled, so only one checks visibility; its tasks run on the
        // Timer's own thread, not the UI thread.
        stopTracking();
        visibilityTimer = new Timer();
        visibilityTimer.schedule(new VisibilityChecker(this), 0L, VISIBILITY_CHECK_MS);
    }

    /**
     * Plays once the user asked for it and the video is prepared.
     */
    public void play() {
        // All three conditions must hold; for example, with playRequested false, nothing starts
        // even when the video is prepared.
        if (!playRequested || !isPrepared() || mediaPlayer.isPlaying()) {
            return;
        }
        mediaPlayer.start();
        // videoStarted is never cleared here, not even by prepareVideo.
        videoStarted = true;
        setState(PlaybackState.Playing);
    }

    public void pause() {
        if (isPrepared() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setState(PlaybackState.Paused);
        }
    }

    public void releasePlayer() {
        MediaPlayer player = mediaPlayer;
        // The field and the prepared flag are cleared before release, so isPrepared reports false
        // from then on.
        mediaPlayer = null;
        prepared = false;
        if (player != null) {
            player.release();
        }
    }

    public void updateMuteButton() {
        // The button's selected state mirrors the muted flag.
        muteButton.setSelected(muted);
    }

    public void stopTracking() {
        Timer timer = visibilityTimer;
        // Timer.cancel stops future runs but lets a check that is already running finish.
        visibilityTimer = null;
        if (timer != null) {
            timer.cancel();
        }
    }

    public void trackEvent(TrackingEvent event) {
        NativeMediaData data = nativeMediaData;
        // Without a VAST creative, tracking events are dropped.
        VastCreative creative = data instanceof NativeMediaDataImpl ? ((NativeMediaDataImpl) data).vastCreative : null;
        if (creative != null) {
            creative.trackEvent(event);
        }
    }
}
