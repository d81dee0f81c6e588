/*
 * Restores an expanded ad container view to the slot it was taken from and moves the view and its
 * controller into the collapsed state. It reads a weak parent reference, an index and layout
 * params from the view's placeholder record, reattaches the view, then resets that record.
 * Collapse notifications to the controller, the current phase, its renderer and its components go
 * out only when this run flipped the view's expanded flag or when force is set. The optional
 * callback runs last, whether or not anything was collapsed.
 */
package io.bidmachine.rendering.ad.view;

import android.view.ViewGroup;


import com.google.android.gms.internal.ads.oa;

import io.bidmachine.RenderingUtils;
import io.bidmachine.rendering.internal.AdComponent;
import io.bidmachine.rendering.internal.AdElement;
import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.internal.controller.ComponentAction;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.internal.state.StateType;
import io.bidmachine.rendering.model.AdEventType;
import io.bidmachine.rendering.utils.TaskUtils;
import io.bidmachine.util.ViewUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CollapseTask implements SafeRunnable {

    public final AdContainerView view;
    /**
     * When true, the controller and phase are told about a collapse even if the view was not
     * marked expanded.
     */
    public final boolean force;
    /**
     * May be null; it is invoked after all collapse work has been queued.
     */
    public final EventCallback callback;

    public CollapseTask(AdContainerView adContainerView, boolean force, EventCallback callback) {
        this.view = adContainerView;
        this.force = force;
        this.callback = callback;
    }

    @Override
    public final void onRun() {
        AdContainerView view = this.view;
        boolean force = this.force;
        EventCallback callback = this.callback;

        oa placeholderData = view.placeholderData;

        // Put the view back into the parent it was taken from.
        Reference wrViewGroup = (WeakReference) placeholderData.c;
        // The parent is held only weakly and may already be collected, in which case the view is
        // not reattached but the record is still reset below.
        if (wrViewGroup != null) {
            ViewGroup viewGroup = (ViewGroup) wrViewGroup.get();
            if (viewGroup != null) {
                int intValue = placeholderData.b;
                ViewUtils.addToParent(view, viewGroup, (ViewGroup.LayoutParams) placeholderData.d_3, intValue);
            }
        }

        // Resetting the record to null references and index -1 lets the parent be collected and
        // leaves a later collapse nothing to reattach to.
        Reference wrViewGroup2 = (WeakReference) placeholderData.c;
        if (wrViewGroup2 != null) {
            wrViewGroup2.clear();
        }

        placeholderData.c = null;
        placeholderData.d_3 = null;
        placeholderData.b = -1;

        AdState adState = view.adState;
        // compareAndSet lets only one caller move expanded from true to false, so a second
        // collapse sees false and does not set Collapsed again.
        boolean collapsed = adState.expanded.compareAndSet(true, false);
        if (collapsed) {
            adState.setState(StateType.Collapsed);
        }
        // For example, collapsed=false with force=true still runs this block, while
        // collapsed=false with force=false skips straight to the callback.
        if (collapsed || force) {
            AdController adController = view.adController;
            RenderingUtils.logDebug(adController.logger, "onCollapsed", false);

            AdState controllerState = adController.state;
            // The same guard applies to the controller's own state, so its Collapsed state is set
            // at most once per expansion.
            if (controllerState.expanded.compareAndSet(true, false)) {
                controllerState.setState(StateType.Collapsed);
            }
            AdPhaseController adPhaseController = adController.currentPhase;
            // With no current phase, only the controller state and log change.
            if (adPhaseController != null) {
                RenderingUtils.logDebug(adPhaseController.logger, "AdPhase - onCollapsed", false);
                adPhaseController.getRenderer().eventTracker.dispatch(AdEventType.OnCollapse, null, null);
                // Each group gets its own action code and is queued through TaskUtils rather than
                // run inline; the copy-on-write lists let iteration proceed over a snapshot even
                // if the lists change meanwhile.
                for (AdComponent component : (CopyOnWriteArrayList<AdComponent>) adPhaseController.components) {
                    AdComponent casted = safeCast(AdComponent.class, component);
                    if (casted != null) {
                        TaskUtils.execute(new ComponentAction(casted, 17));
                    }
                }
                for (AdComponent component : (CopyOnWriteArrayList<AdComponent>) adPhaseController.secondaryComponents) {
                    AdComponent casted = safeCast(AdComponent.class, component);
                    if (casted != null) {
                        TaskUtils.execute(new ComponentAction(casted, 18));
                    }
                }

                for (AdElement element : (CopyOnWriteArrayList<AdElement>) adPhaseController.elements) {
                    AdComponent casted = safeCast(AdComponent.class, element);
                    if (casted != null) {
                        TaskUtils.execute(new ComponentAction(casted, 19));
                    }
                }
                // The renderer gets its own action after its event tracker has already dispatched
                // OnCollapse above.
                AdComponent renderer = safeCast(AdComponent.class, adPhaseController.getRenderer());
                if (renderer != null) {
                    TaskUtils.execute(new ComponentAction(renderer, 20));
                }
            }
        }

        if (callback != null) {
            callback.invoke();
        }
    }

    // Returns the object as the given type, or null when it is not of that type.
    private <T> T safeCast(Class<T> clazz, Object obj) {
        T t = null;
        try {
            t = clazz.cast(obj);
        } catch (Throwable th) {
        }
        return t;
    }
}
