/*
 * Scheduled task that, in its player form, is the progress loop of BaseVideoPlayer. While its
 * active flag is set, each tick reads the player's position, advances at most one quartile step,
 * reports progress and posts itself again after 16 ms on TaskExecutor.handler. The player's pause
 * and resume clear the flag and remove pending posts, and reset zeroes the counter so the steps
 * repeat. The other form reuses the same untyped fields for a one-shot hand-off to an action
 * handler.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import io.bidmachine.rendering.internal.ActionHandler;
import io.bidmachine.rendering.internal.ScheduledTask;
import io.bidmachine.rendering.internal.adform.video.VideoAdForm;
import io.bidmachine.rendering.measurer.VideoAdMeasurer;
import io.bidmachine.rendering.model.ActionParams;
import io.bidmachine.rendering.model.EventType;
import io.bidmachine.rendering.utils.taskmanager.TaskExecutor;
import io.bidmachine.util.Cancelable;
import io.bidmachine.util.ValueHolder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Kind 0 polls the player, reports progress and quartile events and reposts itself.
 * Kind 1 forwards a held value and params to an action handler; the fields then hold
 * the params, the handler and the value holder.
 */
public final class ProgressTask implements ScheduledTask {

    /**
     * Fixed by the constructor, 0 for the player form and 1 for the action form; tick() switches
     * on it.
     */
    public final int kind;
    /**
     * Fields are untyped so both forms can share them; in the player form these are the player, an
     * AtomicBoolean gating reposts and an AtomicInteger counting quartile steps already fired.
     */
    public final Object player;
    public final Object isActive;
    public final Object counter;

    public ProgressTask(BaseVideoPlayer player) {
        this.kind = 0;
        this.player = player;
        this.isActive = new AtomicBoolean(false);
        this.counter = new AtomicInteger(0);
    }

    @Override
    public void tick() {
        switch (kind) {
            case 0: {
                BaseVideoPlayer player = (BaseVideoPlayer) this.player;
                // When inactive the tick returns without reporting or reposting, which is how
                // pause() ends the loop.
                if (((AtomicBoolean) isActive).get()) {
                    boolean ready = false;
                    try {
                        ready = player.isReady();
                    } catch (Exception ignored) {
                    }
                    if (ready) {
                        AtomicInteger counter = (AtomicInteger) this.counter;
                        Long currentPosition = null;
                        try {
                            currentPosition = player.getPosition();
                        } catch (Exception ignored) {
                        }

                        // Duration stays -1 until the player's start() reads it, so no quartile
                        // step fires before that.
                        if (currentPosition != null && player.duration > 0) {
                            long position = currentPosition;
                            int counterValue = counter.get();
                            // Percentage of the video played, for example 5000 ms of 20000 ms
                            // gives 25.
                            float progress = (((float) position * 100) / player.duration);
                            // Each step of 25% fires the next quartile event
                            if (progress > 25 * counterValue - 1) {
                                // Thresholds are -1, 24, 49, 74 and 99 for counter values 0 to 4,
                                // so 25 percent passes 24 and fires the first quartile when the
                                // counter is 1. Only one step advances per tick, so a jump far
                                // ahead fires skipped steps on successive ticks.
                                switch (counterValue) {
                                    // With a threshold of -1 the first ready tick with a known
                                    // duration fires OnStart and gives the measurer duration and
                                    // volume.
                                    case 0:
                                        if (!player.stopped.get() && player.presenter != null) {
                                            VideoAdForm adForm = player.presenter.adForm;
                                            VideoAdMeasurer measurer = adForm.adMeasurer;
                                            if (measurer != null) {
                                                // Volume falls back to 0 when the player cannot
                                                // report it.
                                                float volume = 0.0F;
                                                try {
                                                    volume = player.getVolume();
                                                } catch (Exception ignored) {
                                                }
                                                measurer.onStart(player.duration, volume);
                                            }
                                            adForm.eventDispatcher.dispatch(EventType.OnStart, null, null);
                                        }
                                        break;
                                    case 1:
                                        if (!player.stopped.get() && player.presenter != null) {
                                            VideoAdForm adForm = player.presenter.adForm;
                                            VideoAdMeasurer measurer = adForm.adMeasurer;
                                            if (measurer != null) {
                                                measurer.onFirstQuartile();
                                            }
                                            adForm.eventDispatcher.dispatch(EventType.OnFirstQuartile, null, null);
                                        }
                                        break;
                                    case 2:
                                        if (!player.stopped.get() && player.presenter != null) {
                                            VideoAdForm adForm = player.presenter.adForm;
                                            VideoAdMeasurer measurer = adForm.adMeasurer;
                                            if (measurer != null) {
                                                measurer.onMidpoint();
                                            }
                                            adForm.eventDispatcher.dispatch(EventType.OnMidpoint, null, null);
                                        }
                                        break;
                                    case 3:
                                        if (!player.stopped.get() && player.presenter != null) {
                                            VideoAdForm adForm = player.presenter.adForm;
                                            VideoAdMeasurer measurer = adForm.adMeasurer;
                                            if (measurer != null) {
                                                measurer.onThirdQuartile();
                                            }
                                            adForm.eventDispatcher.dispatch(EventType.OnThirdQuartile, null, null);
                                        }
                                        break;
                                    // Above 99 percent the player completes, which sets stopped
                                    // and silences later quartile branches; ticks keep reposting
                                    // while the active flag stays set.
                                    case 4:
                                        player.complete();
                                        break;
                                }
                                counter.incrementAndGet();
                            }
                        }
                    }
                    // Position is read again outside the readiness check; if it cannot be read,
                    // null is passed and reportProgress skips it.
                    Long position = null;

                    try {
                        position = player.getPosition();
                    } catch (Exception ignored) {
                    }

                    player.reportProgress(position);
                    // Clear the cancel flag before posting the next tick
                    try {
                        if ((Object) this instanceof Cancelable) {
                            ((Cancelable) (Object) this).setCanceled(false);
                        }
                    } catch (Throwable ignored) {
                    }
                    TaskExecutor.handler.postDelayed(this, 16L);
                }
                return;
            }
            // The action form forwards the held value and params to the handler once and never
            // reposts.
            default:
                ((ActionHandler) isActive).handle(((ValueHolder) counter).value, (ActionParams) player);
                return;
        }
    }

    /**
     * Action-form constructor; the parameter names follow the fields they fill, not their content.
     */
    public ProgressTask(Object isActive, ValueHolder counter, ActionParams player) {
        this.kind = 1;
        this.isActive = isActive;
        this.counter = counter;
        this.player = player;
    }
}
