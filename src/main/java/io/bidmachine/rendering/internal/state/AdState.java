package io.bidmachine.rendering.internal.state;

import io.bidmachine.rendering.internal.RenderingDependencies;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of an ad view: load state plus whether it is expanded or was clicked. */
public class AdState extends StateHolder {
    public final AtomicBoolean expanded = new AtomicBoolean(false);
    public final AtomicBoolean clicked = new AtomicBoolean(false);
    public volatile StateType state;
    public final AtomicBoolean loading = new AtomicBoolean(true);
    public final AtomicBoolean shown = new AtomicBoolean(false);
    public final AtomicBoolean showInitiated = new AtomicBoolean(false);
    public final AtomicBoolean contentVisible = new AtomicBoolean(false);
    public final AtomicBoolean viewabilityReady = new AtomicBoolean(false);
    public final AtomicBoolean viewabilityShown = new AtomicBoolean(false);
    public final AtomicBoolean onScreen = new AtomicBoolean(false);
    public final AtomicBoolean commitFailed = new AtomicBoolean(false);
    public final AtomicBoolean failedToShow = new AtomicBoolean(false);
    public final AtomicBoolean finishRequested = new AtomicBoolean(false);
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public volatile AdStateEvent lastEvent;

    public AdState(String name) {
        this(name, RenderingDependencies.DEFAULT);
    }

    public AdState(String name, RenderingDependencies dependencies) {
        super(name, dependencies);
    }

    /** Ends loading once: true for the first call only (the outcome is then reported). */
    public boolean finishLoading(boolean loaded) {
        return loading.compareAndSet(true, false);
    }

    public void transition(AdStateEvent event) {
        lastEvent = event;
    }

    /** True when the on-screen flag changes to the given value (each change is reported once). */
    public boolean setOnScreen(boolean value) {
        return onScreen.compareAndSet(!value, value);
    }

    /** True for the first failed content commit only. */
    public boolean markCommitFailed() {
        return commitFailed.compareAndSet(false, true);
    }

    /**
     * Viewability has reported the ad shown (a controller's state) or its show has begun (a view's
     * state), and the ad is not finished or destroyed.
     */
    public boolean isViewabilityActive() {
        return (viewabilityShown.get() || showInitiated.get()) && !finished.get() && !destroyed.get();
    }

    /** The coroutine scope of this state's work. */
    public StateScope snapshot() {
        return new StateScope(getScope().getCoroutineContext());
    }

    /** Back to the state of a new ad view, marked destroyed. */
    public void reset() {
        expanded.set(false);
        clicked.set(false);
        shown.set(false);
        showInitiated.set(false);
        contentVisible.set(false);
        viewabilityReady.set(false);
        viewabilityShown.set(false);
        onScreen.set(false);
        destroyed.set(true);
        state = null;
    }

    public void setState(StateType state) {
        this.state = state;
    }
}
