package io.bidmachine.rendering.internal;

import android.content.Context;
import android.widget.RelativeLayout;

import app.util.codec.CloseableUtils;

import io.bidmachine.rendering.ad.view.AdContainerView;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.util.ViewUtils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lays out one ad phase: its forms' views sit in the phase's layout where their layout rules put
 * them, and the layout shows in the ad view's content. Its event tracker runs the actions
 * configured for the phase's events.
 */
public class PhaseRenderer {
    public final EventDispatcher eventTracker;
    public final RelativeLayout layout;

    public PhaseRenderer(Context context, EventDispatcher eventTracker) {
        this.eventTracker = eventTracker;
        this.layout = new RelativeLayout(context);
    }

    /**
     * Places form's view in the phase's layout by its layout rules; with no other view elements
     * in the phase, anchors fall back to the layout's sides.
     */
    public void place(AdForm form) {
        CloseableUtils.applyLayout(layout, layout, new CopyOnWriteArrayList(), form);
    }

    /** Shows the phase in view's content: the content is visible and the loading spinner goes. */
    public void show(AdContainerView view) {
        if (layout.getParent() != view.contentLayout) {
            ViewUtils.addToParent(layout, view.contentLayout, ViewUtils.matchParent(), -1);
        }
        view.adState.contentVisible.set(true);
        view.loadingView.hide();
    }

    public void destroy() {
        ViewUtils.removeFromParent(layout);
    }
}
