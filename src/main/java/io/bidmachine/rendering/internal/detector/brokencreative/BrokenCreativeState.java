/*
 * Tracks one creative's broken-creative detection run and schedules its detector on a handler task
 * manager. Three flags record started, stopped and finished, and the state is active only when it
 * has started and neither of the other two is set. start stores the detector and marks the state
 * started under the lock, then startDetector removes the detector from the task manager and, if
 * the state is still active, executes it again. The task manager is created lazily from
 * TaskHandlerFactory on first use.
 */
package io.bidmachine.rendering.internal.detector.brokencreative;

import androidx.annotation.NonNull;

import io.bidmachine.media3.exoplayer.hls.k_2;
import io.bidmachine.rendering.model.DetectorConfig;
import io.bidmachine.rendering.internal.detector.engagedclick.TaskHandlerFactory;
import io.bidmachine.util.taskmanager.handler.HandlerTaskManager;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BrokenCreativeState {

    public final int creativeType;
    public final String name;
    public final DetectorConfig config;
    public final k_2 executor;

    public final Lazy lazyValue;
    public final CopyOnWriteArrayList listeners;
    public final AtomicBoolean started;
    public final AtomicBoolean stopped;
    public final AtomicBoolean finished;
    public final Object lock;

    public volatile long timestamp;
    public BrokenCreativeDetector detector;

    public BrokenCreativeState(int creativeType, @NonNull String name, @NonNull DetectorConfig config, @NonNull k_2 executor) {
        name.getClass();
        this.name = name;
        config.getClass();
        this.config = config;
        executor.getClass();
        this.executor = executor;

        this.creativeType = creativeType;
        this.lazyValue = LazyKt.lazy(TaskHandlerFactory.INSTANCE);

        this.listeners = new CopyOnWriteArrayList();

        this.started = new AtomicBoolean(false);
        this.stopped = new AtomicBoolean(false);
        this.finished = new AtomicBoolean(false);
        this.lock = new Object();
    }

    /**
     * For example, started true and stopped true gives false, so startDetector then only removes
     * the detector.
     */
    public final boolean isActive() {
        return this.started.get() && !this.finished.get() && !this.stopped.get();
    }

    public final void removeDetector() {
        // Takes the same lock as start and startDetector; Java locks are reentrant, so the nested
        // call from startDetector does not block.
        Object lock = this.lock;
        synchronized (lock) {
            BrokenCreativeDetector detector = this.detector;
            if (detector != null) {
                ((HandlerTaskManager) lazyValue.getValue()).remove(detector);
            }
        }
    }

    /**
     * Hands on the detector of the creative's view; the state counts as started from here.
     */
    public final void start(@NonNull BrokenCreativeDetector detector) {
        synchronized (lock) {
            this.detector = detector;
            started.set(true);
        }
        startDetector();
    }

    public final void startDetector() {
        Object lock = this.lock;
        synchronized (lock) {
            // The detector is removed from the task manager even when the state is no longer
            // active, so calling this after a stop or finish only takes it off the manager.
            removeDetector();
            if (!isActive()) {
                return;
            }
            BrokenCreativeDetector detector = this.detector;
            if (detector != null) {
                ((HandlerTaskManager) lazyValue.getValue()).execute(detector);
            }
        }
    }
}
