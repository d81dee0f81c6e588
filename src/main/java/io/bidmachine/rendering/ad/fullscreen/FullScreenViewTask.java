/*
 * Runs one of several UI steps chosen by kind, and onRun casts target and payload to that step's
 * types. Kinds 0 and 1 relay complete and privacy events to a FullScreenAd listener. Kind 2 mounts
 * and shows a LoadingPlaceholder, and kind 3 switches an AdContainerView to a phase and tries to
 * show it. Kinds 4 and 5 register views with ad measurers, kind 6 creates an AdController's
 * placeholder once, and any other kind sets a background drawable.
 */
package io.bidmachine.rendering.ad.fullscreen;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import io.bidmachine.rendering.ad.AdListener;

import io.bidmachine.RenderingUtils;
import io.bidmachine.iab.mraid.MraidAdView;
import io.bidmachine.iab.mraid.i0;
import io.bidmachine.rendering.ad.view.AdContainerView;
import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.internal.view.LoadingPlaceholder;
import io.bidmachine.util.ViewUtils;

public final class FullScreenViewTask implements SafeRunnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The caller must pair kind with matching types; for example, kind 2 needs an AdContainerView
     * target and a LoadingPlaceholder payload, and a mismatch throws ClassCastException in onRun.
     */
    public FullScreenViewTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onRun() {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                final FullScreenAd ad = (FullScreenAd) target;
                final Object completeEvent = payload;
                // The listener is read at run time; when it is null, the event is dropped.
                final AdListener listener = ad.listener;
                if (listener != null) {
                    listener.onAdComplete(ad, completeEvent);
                }
                break;
            case 1:
                final FullScreenAd ad_2 = (FullScreenAd) target;
                final Object privacyInfo = payload;
                final AdListener listener_2 = ad_2.listener;
                if (listener_2 != null) {
                    listener_2.onOpenPrivacySheet(ad_2, privacyInfo);
                }
                break;
            case 2:
                final AdContainerView view = (AdContainerView) target;
                final LoadingPlaceholder container = (LoadingPlaceholder) payload;
                // The placeholder is added only when this view is not already its parent, so
                // repeated runs do not add it twice.
                if (container.getParent() != view) {
                    ViewUtils.addToParent(container, view, ViewUtils.matchParent(), -1);
                }
                // show and bringToFront run on every pass, so the placeholder ends up visible and
                // above the view's other children.
                ViewUtils.show(container);
                container.bringToFront();
                final AdPhaseController containerController = container.loader;
                // setHidden is called with true and then with false, in that order, so the last
                // value passed is false.
                containerController.setHidden(true);
                containerController.setHidden(false);
                break;
            case 3:
                final AdPhaseController loadPhase = (AdPhaseController) target;
                final AdContainerView contentView = (AdContainerView) payload;
                // The phase switch happens first, and viewability is turned on before tryShow, so
                // tryShow runs with viewabilityEnabled already true.
                contentView.adController.switchPhase(loadPhase);
                contentView.viewabilityEnabled = true;
                contentView.viewabilityHandler.a();
                contentView.tryShow();
                break;
            case 4:
                final io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm htmlForm = (io.bidmachine.rendering.internal.adform.html.BaseHtmlAdForm) target;
                final ViewGroup viewGroup = (ViewGroup) payload;
                // Without a MraidAdView nothing is registered; otherwise t_2 is used directly, and
                // v is used only when it is set.
                final MraidAdView mraidView = htmlForm.z;
                if (mraidView != null) {
                    final i0 mainState = mraidView.t_2;
                    final io.bidmachine.rendering.measurer.AdMeasurer mainMeasurer = mainState.c;
                    if (mainMeasurer != null) {
                        // Each state's measurer, when present, registers that state's d_3 against
                        // the same viewGroup.
                        mainMeasurer.registerAdView(mainState.d_3, viewGroup);
                    }
                    final i0 secondState = mraidView.v;
                    if (secondState != null) {
                        final io.bidmachine.rendering.measurer.AdMeasurer secondMeasurer = secondState.c;
                        if (secondMeasurer != null) {
                            secondMeasurer.registerAdView(secondState.d_3, viewGroup);
                        }
                    }
                }
                break;
            case 5:
                final io.bidmachine.rendering.internal.adform.video.VideoAdForm videoForm = (io.bidmachine.rendering.internal.adform.video.VideoAdForm) target;
                final ViewGroup viewGroup_2 = (ViewGroup) payload;
                final io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer videoPlayer = videoForm.player;
                final io.bidmachine.rendering.measurer.AdMeasurer measurerTracker = videoForm.adMeasurer;
                // Registration needs both a measurer and a player; if either one is null, the view
                // group is not registered.
                if (measurerTracker != null && videoPlayer != null) {
                    measurerTracker.registerAdView(videoPlayer.getView(), viewGroup_2);
                }
                break;
            case 6:
                final io.bidmachine.rendering.internal.controller.AdController adController = (io.bidmachine.rendering.internal.controller.AdController) target;
                final io.bidmachine.rendering.model.AdPhase phase = (io.bidmachine.rendering.model.AdPhase) payload;
                // The view is created only once. Once placeholder is set, later runs do nothing and
                // their payload is ignored.
                if (adController.placeholder == null) {
                    final LoadingPlaceholder placeholder = new LoadingPlaceholder(adController.context, phase);
                    placeholder.setListener(adController);
                    RenderingUtils.logDebug(placeholder.logger, "load", false);
                    placeholder.loader.resume();
                    // placeholder is assigned only after the listener is set and loader.resume()
                    // has run.
                    adController.placeholder = placeholder;
                }
                break;
            default:
                // Any kind above 6, and any negative kind, ends here; for example, kind 7 sets the
                // drawable, and a null drawable removes the background.
                final io.bidmachine.rendering.view.WatermarkView watermarkView = (io.bidmachine.rendering.view.WatermarkView) target;
                Drawable drawable = (Drawable) payload;
                watermarkView.setBackground(drawable);
                break;
        }
    }
}
