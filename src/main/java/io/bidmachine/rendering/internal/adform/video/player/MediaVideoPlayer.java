/*
 * Plays a video through the platform MediaPlayer, drawing onto a SurfaceView whose holder
 * callbacks attach and detach the display. prepare resets the player and prepares it
 * asynchronously. onPrepared then sets prepared, tells the form's element it has loaded, and
 * starts playback if startPlayback asked for it earlier through playWhenPrepared. Queries that
 * need a prepared player check the prepared flag first. Completion and errors are forwarded to the
 * base class's complete and onError.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import io.bidmachine.rendering.internal.adform.video.MediaVideoAdForm;
import io.bidmachine.util.ErrorInfo;

import java.io.IOException;

/** Plays a video ad's media with the platform's MediaPlayer onto a SurfaceView. */
public final class MediaVideoPlayer extends BaseVideoPlayer
        implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, SurfaceHolder.Callback {
    public final Context context;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public final SurfaceView view;
    /**
     * prepared gates every MediaPlayer call that is only valid after preparation. playWhenPrepared
     * remembers a play request made before that point.
     */
    public volatile boolean prepared;
    public volatile boolean playWhenPrepared;
    /**
     * getVolume returns this cached value without asking the MediaPlayer. It starts at full
     * volume, 1.
     */
    private float volume = 1f;

    public MediaVideoPlayer(Context context) {
        super(context);
        this.context = context;
        view = new SurfaceView(context);
        view.getHolder().addCallback(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
    }

    /** Prepares source in the background; the source already given stays prepared. */
    @Override
    public void prepare(Uri source) throws IOException {
        // A source equal to sourceUri returns at once and keeps the current preparation. A null
        // source throws NullPointerException here.
        if (source.equals(sourceUri)) {
            return;
        }
        // prepared is cleared first so the getters return their defaults while the new source
        // prepares. reset returns the MediaPlayer to its idle state, the only state in which
        // setDataSource is allowed.
        prepared = false;
        mediaPlayer.reset();
        mediaPlayer.setDataSource(context, source);
        // This returns immediately, and onPrepared runs later.
        mediaPlayer.prepareAsync();
    }

    @Override
    public long getPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        // Before preparation, position reads 0 and duration reads -1, and the MediaPlayer is not
        // queried.
        return prepared ? mediaPlayer.getDuration() : -1;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void pausePlayback() {
        // Clearing the request means a preparation that finishes after a pause does not start
        // playback.
        playWhenPrepared = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stopPlayback() {
        // Stopping is only a pause, so the player stays prepared. Freeing it is left to release.
        pausePlayback();
    }

    /** Plays once prepared: the ad is then shown and its progress ticks. */
    @Override
    public void startPlayback() {
        // The request is recorded first so that, if the player is not yet prepared, onPrepared
        // calls back here. The isPlaying check keeps a repeated call from starting playback twice.
        playWhenPrepared = true;
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            start();
            resume();
        }
    }

    @Override
    public void resetPlayer() {
        if (prepared) {
            mediaPlayer.seekTo(0);
        }
    }

    @Override
    public void setVolume(float v) {
        volume = v;
        mediaPlayer.setVolume(v, v);
        onVolumeChanged(v);
    }

    @Override
    public void seekTo(long position) {
        // The position is cast to int, so values above Integer.MAX_VALUE wrap around. This method
        // has no prepared check.
        mediaPlayer.seekTo((int) position);
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public boolean isReady() {
        return prepared;
    }

    @Override
    public View getView() {
        return view;
    }

    /** Prepared, the form's media has loaded. */
    @Override
    public void onPrepared(MediaPlayer player) {
        prepared = true;
        // This throws ClassCastException if the presenter's form is not a MediaVideoAdForm.
        MediaVideoAdForm form = (MediaVideoAdForm) presenter.adForm;
        form.element.onAdFormLoaded(form);
        if (playWhenPrepared) {
            startPlayback();
        }
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        complete();
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        onError(new ErrorInfo("Can't play video (" + what + ", " + extra + ")"));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached when the surface is destroyed, so the player no longer holds it.
        mediaPlayer.setDisplay(null);
    }
}
