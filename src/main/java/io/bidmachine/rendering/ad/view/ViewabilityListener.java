/*
 * Forwards load results, viewability events and screen changes from the ad controller and
 * viewability tracking to an ad container view. Every callback first reads the weak view reference
 * and does nothing once the view has been collected. A load result is reported only when the
 * view's load state accepts it, and those listener notifications are posted through ThreadUtils
 * rather than called inline. Viewability events that need a shown ad are held on the view until it
 * is shown, and screen changes are routed to the view's on-screen or hide handling.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.RenderingUtils;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.util.ErrorInfo;
import io.bidmachine.util.ThreadUtils;
import io.bidmachine.util.viewabilityhandler.ViewabilityCallback;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;

import java.lang.ref.WeakReference;

public final class ViewabilityListener implements ViewabilityCallback {

    /**
     * A weak reference lets the view be collected while this listener is still registered.
     */
    public final WeakReference<AdContainerView> viewRef;

    public ViewabilityListener(AdContainerView adContainerView, int i) {
        switch (i) {
            case 1:
                this.viewRef = new WeakReference<>(adContainerView);
                return;
            default:
                this.viewRef = new WeakReference<>(adContainerView);
                return;
        }
    }

    public void onAdFailToLoad(AdController adController, ErrorInfo error) {
        AdContainerView adContainerView = viewRef.get();
        // Only when finishLoading accepts a failed outcome is the failure logged and posted;
        // otherwise the call is ignored.
        if (adContainerView != null && adContainerView.adState.finishLoading(false)) {
            RenderingUtils.logDebug(
                adContainerView.logger,
                "notifyAdFailToLoad - %s",
                true,
                error
            );
            // The error travels with the notification task, so the listener receives the same
            // error that was logged.
            ThreadUtils.post(new AdViewNotifyTask(adContainerView, error, 0));
        }
    }

    public void onAdLoaded(AdController adController) {
        AdContainerView adContainerView = viewRef.get();
        // Mirrors the failure path: finishLoading must accept a successful outcome before anything
        // is logged or posted.
        if (adContainerView != null && adContainerView.adState.finishLoading(true)) {
            RenderingUtils.logDebug(
                adContainerView.logger,
                "notifyAdLoaded",
                false
            );
            ThreadUtils.post(new AdViewListenerTask(adContainerView, 4));
        }
    }

    @Override
    public void onViewabilityEvent(ViewabilityEvent event) {
        AdContainerView adContainerView = viewRef.get();

        if (adContainerView != null) {
            RenderingUtils.logDebug(
                adContainerView.logger,
                "onViewabilityEvent (%s)",
                false,
                event
            );

            // Events that need a shown ad are queued until it is shown.
            if (!adContainerView.adState.shown.get() && event.requiresShow) {
                // The pair's second slot is null because a queued event carries no error; an event
                // that does not require show, or any event once the ad is shown, is delivered at
                // once.
                adContainerView.listeners.add(new kotlin.Pair(event, null));
            } else {
                adContainerView.notifyViewabilityEvent(event, (ErrorInfo) null);
            }
        }
    }

    @Override
    public void onViewabilityError(ViewabilityEvent event, ErrorInfo error) {
        AdContainerView adContainerView = viewRef.get();

        if (adContainerView != null) {
            // Errors are delivered at once, without the shown check applied to normal events.
            adContainerView.notifyViewabilityEvent(event, error);
        }
    }

    @Override
    public void onScreenChanged(boolean shown) {
        AdContainerView adContainerView = viewRef.get();

        if (adContainerView != null) {
            // Coming on screen calls onViewOnScreen with false, while onViewabilityShown below
            // passes true; leaving the screen hides the ad just as a window detach does in
            // DetachAwareView.
            if (shown) {
                adContainerView.onViewOnScreen(false);
            } else {
                RenderingUtils.logDebug(
                    adContainerView.logger,
                    "onViewOutOfScreen",
                    false
                );
                adContainerView.performHide();
            }
        }
    }

    @Override
    public void onViewabilityShown() {
        AdContainerView adContainerView = viewRef.get();
        if (adContainerView != null) {
            RenderingUtils.logDebug(
                adContainerView.logger,
                "onViewabilityShown",
                false
            );
            // This is the only caller shown here that passes true, telling the view that
            // viewability tracking reported the ad as shown.
            adContainerView.onViewOnScreen(true);
        }
    }
}
