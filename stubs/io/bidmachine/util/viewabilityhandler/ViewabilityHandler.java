// Stands in for the ad SDK's viewability handler: tracks one view and tells its callback the view
// is shown when it is on screen as tracking starts (no area or time thresholds); shownFlag /
// viewableFlag say what the tracker has seen; reset() forgets the view and the flags.
package io.bidmachine.util.viewabilityhandler;

import android.view.View;

import io.bidmachine.util.Cancelable;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewabilityHandler {
    public final ViewabilityCallback callback;
    public final Tracker tracker = new Tracker();
    public final AtomicBoolean viewableFlag = new AtomicBoolean(false);
    public final AtomicBoolean shownFlag = new AtomicBoolean(false);
    public volatile Cancelable pendingTask;

    public ViewabilityHandler(Object config, Object settings, ViewabilityCallback callback) {
        this.callback = callback;
    }

    public void track(View view) {
        tracker.view = new WeakReference<>(view);
        if (view.isShown()) {
            callback.onViewabilityShown();
        }
    }

    /** Marks the view shown. */
    public void a() {
        shownFlag.set(true);
    }

    /** Marks the view viewable. */
    public void b() {
        viewableFlag.set(true);
    }

    public void reset() {
        Cancelable task = pendingTask;
        if (task != null) {
            task.setCanceled(true);
        }
        pendingTask = null;
        tracker.stop();
        viewableFlag.set(false);
        shownFlag.set(false);
    }

    public static final class Tracker {
        public volatile WeakReference<View> view;

        public void stop() {
            view = null;
        }
    }
}
