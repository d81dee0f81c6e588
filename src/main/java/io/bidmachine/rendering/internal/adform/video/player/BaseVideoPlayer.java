/*
 * Base for a video ad player that turns the playback state of a concrete subclass into ad-form
 * events, measurer calls and listener callbacks. Subclasses supply the media operations through
 * the abstract methods, while start, pause, resume, reset, skip and complete drive them and report
 * to the presenter's VideoAdForm. A shared ProgressTask polls the player every 16 ms while active,
 * firing quartile events, progress updates and finally complete. The stopped flag, set once by
 * complete and cleared by reset, silences most presenter events after completion; started,
 * pendingStart and muted use compare-and-set so each transition is reported once.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.measurement.vg;

import io.bidmachine.rendering.internal.AudioControl;
import io.bidmachine.rendering.internal.PlaybackControl;
import io.bidmachine.rendering.internal.SkipControl;
import io.bidmachine.rendering.internal.adform.video.PlayerCallback;
import io.bidmachine.rendering.internal.adform.video.VideoAdForm;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.measurer.AdMeasurer;
import io.bidmachine.rendering.measurer.VideoAdMeasurer;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.rendering.utils.taskmanager.TaskExecutor;
import io.bidmachine.util.Cancelable;
import io.bidmachine.util.ErrorInfo;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public abstract class BaseVideoPlayer implements PlaybackControl, AudioControl, SkipControl {

    /**
     * Progress ticker bound to this player; pause and resume stop and restart it, and reset zeroes
     * its quartile counter.
     */
    public final ProgressTask ticker;
    public final vg audioHelper;

    /**
     * Set once on the first start() and never cleared, so session start, onAdShown and handleStart
     * happen once per player even across reset().
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean muted = new AtomicBoolean(false);
    /**
     * Set by reset() and consumed by the next start(), which then seeks to the stored position and
     * resumes playback.
     */
    public final AtomicBoolean pendingStart = new AtomicBoolean(false);
    /**
     * Set by complete() and cleared only by reset(); while set, progress, volume, skip, pause,
     * resume and error reporting to the presenter are skipped.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final AtomicLong lastProgress = new AtomicLong(-1);
    public PlayerCallback presenter;

    /**
     * Re-prepared by updateProgress(false, ...) during reset(); when null the prepare step is
     * skipped.
     */
    public Uri sourceUri;
    /**
     * Starts at -1 and is filled in by start(); the ticker needs it above zero to compute
     * quartiles, and skip() seeks to it.
     */
    public long duration;
    /**
     * Resume position handed to updateProgress by start(); reset() sets it to 0 and skip() records
     * where playback stopped.
     */
    public long position;
    /**
     * Decides whether updateProgress failures end the ad through onError or go to the form's
     * handleError, and whether skip() acts at all.
     */
    public volatile boolean skippable;

    public BaseVideoPlayer(Context context) {
        this.duration = -1;
        this.ticker = new ProgressTask(this);
        this.audioHelper = new vg(context);
    }

    /**
     * May throw IOException, which updateProgress catches and routes as an error.
     */
    public abstract void prepare(Uri source) throws IOException;

    public abstract long getPosition();

    public abstract long getDuration();

    public abstract float getVolume();

    public abstract void pausePlayback();

    public abstract void stopPlayback();

    public abstract void startPlayback();

    public abstract void resetPlayer();

    public abstract void setVolume(float v);

    public abstract void seekTo(long position);

    public abstract void release();

    /**
     * Checked by the ticker before it reads position for quartiles.
     */
    public abstract boolean isReady();

    public abstract View getView();

    @Override
    public final void onFocusGained(Integer id) {
        ((AtomicBoolean) audioHelper.d_3).set(true);
        audioHelper.e();
        try {
            applyVolume(1);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onFocusLost(Integer id) {
        ((AtomicBoolean) audioHelper.d_3).set(false);
        AudioManager audioManager = (AudioManager) audioHelper.b;
        if (audioManager != null && ((AtomicBoolean) audioHelper.c).compareAndSet(true, false)) {
            try {
                audioManager.abandonAudioFocusRequest((AudioFocusRequest) ((Lazy) audioHelper.f_3).getValue());
            } catch (Throwable ignored) {
            }
        }
        try {
            applyVolume(0);
        } catch (Throwable ignored) {
        }
    }

    /**
     * With afterStart false this pauses, re-prepares sourceUri and resets the player; with true it
     * seeks to the given position (seek errors ignored) and resumes. A non-null position is always
     * stored first.
     */
    public final void updateProgress(boolean afterStart, Long position) {
        try {
            if (position != null) {
                this.position = position;
            }
            if (!afterStart) {
                pausePlayback();
                Uri source = sourceUri;
                if (source != null) {
                    prepare(source);
                }
                resetPlayer();
            } else {
                if (position != null) {
                    try {
                        seekTo(position);
                    } catch (Throwable ignored) {
                    }
                }
                resumePlayback();
            }
        } catch (Exception exception) {
            ErrorInfo error = new ErrorInfo(exception);
            if (this.skippable) {
                onError(error);
            } else {
                PlayerCallback presenter = this.presenter;
                if (!stopped.get() && presenter != null) {
                    presenter.adForm.handleError(error);
                }
            }
        }
    }

    public void applyVolume(float volume) {
        setVolume(volume);
    }

    public void stop() {
        stopPlayback();
    }

    public void resumePlayback() {
        startPlayback();
    }

    public final void onVolumeChanged(float volume) {
        // Only the exact value 0 counts as muted.
        boolean muted = volume == 0;

        // The flag swaps only on a real change, so mute or unmute is dispatched on transitions:
        // volume 0.5 then 0.3 leaves muted false, the swap from true fails and nothing is sent.
        if (this.muted.compareAndSet(!muted, muted)) {
            PlayerCallback presenter = this.presenter;
            if (!stopped.get() && presenter != null) {
                VideoAdForm adForm = presenter.adForm;
                View view = adForm.getAdView();
                Integer viewId;
                if (view != null) {
                    viewId = view.getId();
                } else {
                    viewId = null;
                }
                EventDispatcher dispatcher = adForm.eventDispatcher;
                List emptyList = CollectionsKt.emptyList();
                if (muted) {
                    dispatcher.dispatch(EventType.OnMute, viewId, viewId != null ? CollectionsKt.listOf(viewId) : emptyList);
                } else {
                    dispatcher.dispatch(EventType.OnUnMute, viewId, viewId != null ? CollectionsKt.listOf(viewId) : emptyList);
                }
            }
        }
        // The measurer still hears every volume change, not only mute transitions.
        PlayerCallback presenter = this.presenter;
        if (!stopped.get() && presenter != null) {
            VideoAdMeasurer measurer = presenter.adForm.adMeasurer;
            if (measurer != null) {
                measurer.onVolumeChanged(volume);
            }
        }
    }

    /**
     * Ignored once stopped; otherwise the measurer and listener learn of the failure and
     * complete() then marks the player stopped, so a second error is dropped.
     */
    public final void onError(ErrorInfo error) {
        if (stopped.get()) {
            return;
        }
        PlayerCallback presenter = this.presenter;
        if (presenter != null) {
            VideoAdForm adForm = presenter.adForm;
            AdMeasurer measurer = adForm.adMeasurer;
            if (measurer != null) {
                measurer.onError(error);
            }
            adForm.listener.onAdFailed(adForm, error);
        }
        complete();
    }

    public final void reportProgress(final Long position) {
        // getAndSet records the new position as the last reported one; null positions, as when the
        // ticker could not read one, are not reported.
        if (position != null && lastProgress.getAndSet(position) != position) {
            PlayerCallback presenter = this.presenter;
            if (!stopped.get() && presenter != null) {
                EventDispatcher dispatcher = presenter.adForm.eventDispatcher;
                // Progress values go out as the pair duration then position.
                Long[] values = new Long[2];
                long duration = this.duration;
                values[0] = duration;
                values[1] = position;
                dispatcher.dispatch(EventType.OnProgress, duration, CollectionsKt.listOf(values));
            }
        }
    }

    @Override
    public final void reset() {
        try {
            // Clearing stopped re-enables event reporting, and zeroing the counter makes the
            // ticker fire OnStart and every quartile again.
            stopped.set(false);

            ((AtomicInteger) ticker.counter).set(0);
            pendingStart.set(true);
            // Stores position 0 and re-prepares; pendingStart makes the following start() seek to
            // 0 and resume.
            updateProgress(false, 0L);
        } catch (Exception exception) {
            onError(new ErrorInfo(exception));
        }
    }

    @Override
    public final void skip() {
        // Stops playback and records the position, then seeks to the end; each step swallows its
        // own failure so the skip is still reported. complete() is not called here.
        if (skippable && !stopped.get()) {
            try {
                pendingStart.set(false);
                stop();
                position = getPosition();
            } catch (Throwable ignored) {
            }

            try {
                seekTo(duration);
            } catch (Throwable ignored) {
            }
            PlayerCallback presenter = this.presenter;
            if (!stopped.get() && presenter != null) {
                VideoAdForm adForm = presenter.adForm;
                VideoAdMeasurer measurer = adForm.adMeasurer;
                if (measurer != null) {
                    measurer.onSkipped();
                }
                adForm.eventDispatcher.dispatch(EventType.OnSkip, null, null);
            }
        }
    }

    public final void pause() {
        // Focus is abandoned only while the helper flag is true, as in onFocusLost.
        AudioManager audioManager = (AudioManager) audioHelper.b;
        if (audioManager != null && ((AtomicBoolean) audioHelper.c).compareAndSet(true, false)) {
            try {
                audioManager.abandonAudioFocusRequest((AudioFocusRequest) ((Lazy) audioHelper.f_3).getValue());
            } catch (Throwable ignored) {
            }
        }
        PlayerCallback presenter = this.presenter;
        if (!stopped.get() && presenter != null) {
            VideoAdForm adForm = presenter.adForm;
            VideoAdMeasurer measurer = adForm.adMeasurer;
            if (measurer != null) {
                measurer.onPause();
            }
            adForm.eventDispatcher.dispatch(EventType.OnPause, null, null);
        }
        // Clearing isActive stops a tick already running from reposting, and removeCallbacks drops
        // any tick still queued on the handler.
        ProgressTask task = ticker;
        ((AtomicBoolean) task.isActive).set(false);
        try {
            if ((Object) task instanceof Cancelable) {
                ((Cancelable) (Object) task).setCanceled(true);
            }
        } catch (Throwable ignored) {
        }
        TaskExecutor.handler.removeCallbacks(task);
    }

    public final void resume() {
        // Restores focus handling only when the helper flag is still set.
        if (((AtomicBoolean) audioHelper.d_3).get()) {
            audioHelper.e();
        }
        PlayerCallback presenter = this.presenter;
        if (!stopped.get() && presenter != null) {
            VideoAdForm adForm = presenter.adForm;
            adForm.handleResume();
            VideoAdMeasurer measurer = adForm.adMeasurer;
            if (measurer != null) {
                measurer.onResume();
            }
            adForm.eventDispatcher.dispatch(EventType.OnResume, null, null);
        }

        // Events above are gated separately; the ticker is not restarted after completion.
        if (stopped.get()) return;

        // Cancel any pending tick before starting a fresh one
        ProgressTask task = ticker;
        ((AtomicBoolean) task.isActive).set(false);
        try {
            if ((Object) task instanceof Cancelable) {
                ((Cancelable) (Object) task).setCanceled(true);
            }
        } catch (Throwable ignored) {
        }
        TaskExecutor.handler.removeCallbacks(task);
        ((AtomicBoolean) task.isActive).set(true);
        MainThreadRunner.runOnMainThread(task);
    }

    public final void start() {
        // Duration is refreshed on each start; if the call throws, the previous value (initially
        // -1) stays.
        try {
            duration = getDuration();
        } catch (Throwable ignored) {
        }

        // Only a start following reset() re-seeks and resumes.
        if (pendingStart.compareAndSet(true, false)) {
            updateProgress(true, this.position);
        }

        if (started.compareAndSet(false, true)) {
            PlayerCallback presenter = this.presenter;
            if (presenter != null) {
                VideoAdForm adForm = presenter.adForm;
                AdMeasurer measurer = adForm.adMeasurer;
                if (measurer != null) {
                    measurer.startSession(getView());
                }
                adForm.listener.onAdShown(adForm);
                adForm.handleStart();
            }
        }
    }

    public final void complete() {
        // The compare-and-set makes completion happen once until reset(): focus is released and
        // OnComplete is sent, and later calls, including the ticker's final quartile step, do
        // nothing.
        if (stopped.compareAndSet(false, true)) {
            ((AtomicBoolean) audioHelper.d_3).set(false);
            AudioManager audioManager = (AudioManager) audioHelper.b;
            if (audioManager != null && ((AtomicBoolean) audioHelper.c).compareAndSet(true, false)) {
                try {
                    audioManager.abandonAudioFocusRequest((AudioFocusRequest) ((Lazy) audioHelper.f_3).getValue());
                } catch (Throwable ignored) {
                }
            }
            PlayerCallback presenter = this.presenter;
            if (presenter != null) {
                VideoAdForm adForm = presenter.adForm;
                VideoAdMeasurer measurer = adForm.adMeasurer;
                if (measurer != null) {
                    measurer.onComplete();
                }
                adForm.eventDispatcher.dispatch(EventType.OnComplete, null, null);
            }
        }
    }
}
