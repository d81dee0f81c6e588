/*
 * Carries either a click notification for a FullScreenAd or an expand request for an
 * AdContainerView, and onRun casts the three Object fields according to kind. For an expand, it
 * first records where the view sits in its parent, then registers the view in ViewRegistry and
 * starts ExpandActivity with the view's tag as an extra. If that start throws, the registration is
 * removed and a CollapseTask is run through a callback instead. startActivityWithBrandSafety
 * passes each non-null intent to BrandSafetyUtils.detectAdClick before starting it.
 */
package io.bidmachine.rendering.ad.fullscreen;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.oa;
import io.bidmachine.rendering.ad.AdListener;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import io.bidmachine.rendering.ad.view.ExpandActivity;
import io.bidmachine.rendering.ad.view.CollapseTask;
import io.bidmachine.rendering.ad.view.AdContainerView;
import io.bidmachine.rendering.ad.view.ViewParams;
import io.bidmachine.rendering.ad.view.ViewRegistry;
import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.event.EventCallback;

import java.lang.ref.WeakReference;

import app.adsdk.bridge.AdBridgeHandler;
import app.helpers.SharedHelpers;

/**
 * Kind 0 forwards a click's event and position to the ad listener. Any other kind opens the expand
 * screen for a view.
 */
public final class FullScreenExpandTask implements SafeRunnable {

    /**
     * Selects the branch: 0 for the click, and any other value for the expand.
     */
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object extra;

    /**
     * The types must match kind. For 0, owner is a FullScreenAd. Otherwise owner is an
     * AdContainerView, value is the transition and extra is an EventCallback; any mismatch makes
     * the casts in onRun throw ClassCastException.
     */
    public FullScreenExpandTask(int kind, Object owner, Object value, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void onRun() {
        int kind = this.kind;
        Object owner = this.owner;
        Object value = this.value;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                final FullScreenAd ad = (FullScreenAd) owner;
                final Object event = value;
                final Object position = extra;
                // The listener is read at run time, so a null listener drops the click; event and
                // position are passed on without casting.
                final AdListener listener = ad.listener;
                if (listener != null) {
                    listener.onAdClicked(ad, event, position);
                }
                break;
            default:
                final AdContainerView view_2 = (AdContainerView) owner;
                final io.bidmachine.media3.exoplayer.mediacodec.b transition = (io.bidmachine.media3.exoplayer.mediacodec.b) value;
                final EventCallback eventCallback = (EventCallback) extra;
                final oa ownerInfo = view_2.placeholderData;
                final ViewParent parent = view_2.getParent();
                // A parent that is not a ViewGroup, or no parent at all, yields null, and the
                // earlier values in placeholderData then stay untouched.
                final ViewGroup localOwnerViewGroup = (parent instanceof ViewGroup) ? (ViewGroup) parent : null;
                // Remember the parent, layout params and position of the view
                if (localOwnerViewGroup != null) {
                    // Only a weak reference to the parent is kept, so this record alone does not
                    // keep the parent alive.
                    ownerInfo.c = new WeakReference<>(localOwnerViewGroup);
                    ownerInfo.d_3 = view_2.getLayoutParams();
                    // The index comes from indexOfChild; for example, it is 2 when the view is the
                    // parent's third child.
                    ownerInfo.b = localOwnerViewGroup.indexOfChild(view_2);
                }
                try {
                    final String adViewTag = view_2.logger.toString();
                    // The entry is keyed by the view itself and goes in before startActivity; if
                    // the start throws, the catch removes it again.
                    ViewRegistry.registry.put(view_2, new ViewParams(adViewTag, transition, eventCallback));
                    final Context context = view_2.getContext();
                    final Intent intent = SharedHelpers.newTaskIntent(view_2.getContext(), ExpandActivity.class);
                    // The same tag string stored in ViewParams travels as the "ad_view_tag" extra.
                    intent.putExtra("ad_view_tag", adViewTag);
                    startActivityWithBrandSafety(context, intent);
                } catch (Throwable ignored) {
                    // Opening the expand screen failed: drop the registration and run the fallback
                    try {
                        // Errors inside this fallback are swallowed too, so a failed expand does
                        // not escape onRun.
                        ViewRegistry.registry.remove(view_2);
                        final AdBridgeHandler windowAttacher = view_2.windowAttacher;
                        // The collapse is built with true and with the same eventCallback that the
                        // expand request carried.
                        final CollapseTask deferredAction = new CollapseTask(view_2, true, eventCallback);
                        final lambdas.CallbackLambda callback = new lambdas.CallbackLambda(deferredAction);
                        // bindView runs first, and the callback wrapping the collapse is invoked
                        // only after it returns.
                        windowAttacher.bindView(view_2);
                        callback.invoke();
                    } catch (Throwable ignored_2) {
                    }
                }
                break;
        }
    }

    public static void startActivityWithBrandSafety(Context context, Intent intent) {
        // Logs a fixed trace line on every call, before the null check.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns without detection and without starting anything.
        if (intent == null) {
            return;
        }
        // Detection receives the intent and the "io.bidmachine" package name before startActivity
        // is called, so it sees every intent started through this helper.
        BrandSafetyUtils.detectAdClick(intent, "io.bidmachine");
        context.startActivity(intent);
    }
}
