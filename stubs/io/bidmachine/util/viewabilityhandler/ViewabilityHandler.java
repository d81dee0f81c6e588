// Stands in for the ad SDK's viewability handler: tracks one view by the config the ad model
// carries (SharedHelpers.toViewabilityConfig's rules). The view is viewable once it shows at least
// the rules' visible share on as many checks in a row, each the rules' interval apart, as their
// measurement count asks, the largest of each over the rules (with no rules: on the first check
// that finds it shown). It is checked again while it stays attached; once viewable, the viewable
// flag is set and the callback hears the view shown. shownFlag / viewableFlag say what the tracker
// has seen; reset() forgets the view and the flags.
package io.bidmachine.util.viewabilityhandler;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.bidmachine.media3.exoplayer.text.c_2;
import io.bidmachine.util.Cancelable;
import io.bidmachine.util.viewabilitytracker.metric.o_2;
import io.bidmachine.util.viewabilitytracker.model.b;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewabilityHandler {
    public final ViewabilityCallback callback;
    public final Tracker tracker = new Tracker();
    public final AtomicBoolean viewableFlag = new AtomicBoolean(false);
    public final AtomicBoolean shownFlag = new AtomicBoolean(false);
    public volatile Cancelable pendingTask;
    final Handler handler = new Handler(Looper.getMainLooper());
    float minVisiblePercentage;
    int requiredChecks = 1;
    long intervalMs;

    public ViewabilityHandler(Object config, c_2 settings, ViewabilityCallback callback) {
        this.callback = callback;
        if (settings != null) {
            for (b rule : settings.a) {
                requiredChecks = Math.max(requiredChecks, rule.b.a);
                intervalMs = Math.max(intervalMs, rule.b.b);
                for (Object metric : rule.c) {
                    if (metric instanceof o_2) {
                        minVisiblePercentage = Math.max(minVisiblePercentage, ((o_2) metric).b);
                    }
                }
            }
        }
    }

    public void track(View view) {
        Cancelable previous = pendingTask;
        if (previous != null) {
            previous.setCanceled(true);
        }
        tracker.view = new WeakReference<>(view);
        Check check = new Check();
        pendingTask = check;
        check.run();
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

    /** The share of the view's area, in percent, that is visible on screen. */
    static float visiblePercentage(View view) {
        Rect visible = new Rect();
        float area = (float) view.getWidth() * view.getHeight();
        if (area <= 0 || !view.getGlobalVisibleRect(visible)) {
            return 0;
        }
        return 100f * visible.width() * visible.height() / area;
    }

    /** The tracked view's checks: counts those in a row that find the share, until it is viewable. */
    final class Check implements Runnable, Cancelable {
        volatile boolean canceled;
        int inRow;

        @Override
        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }

        @Override
        public void run() {
            WeakReference<View> ref = tracker.view;
            View view = ref != null ? ref.get() : null;
            if (canceled || view == null || !view.isAttachedToWindow()) {
                return;
            }
            inRow = view.isShown() && visiblePercentage(view) >= minVisiblePercentage ? inRow + 1 : 0;
            if (inRow >= requiredChecks) {
                b();
                callback.onViewabilityShown();
            } else if (intervalMs > 0) {
                handler.postDelayed(this, intervalMs);
            }
        }
    }

    public static final class Tracker {
        public volatile WeakReference<View> view;

        public void stop() {
            view = null;
        }
    }
}
