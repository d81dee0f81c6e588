/*
 * Hosts an ad in a FrameLayout that stacks a content layer, a placeholder, a watermark and a
 * loading view, and drives an AdController through load, show, hide and destroy. Window attachment
 * and visibility changes call tryShow or performHide, which start or stop viewability tracking and
 * resume or hide the controller's phases. An AdState holds flags set with compareAndSet, so
 * finish, fail-to-show and commit failure each notify once per state lifetime. On-screen changes
 * are gated by setOnScreen. show places the view into a host activity, and destroy releases the
 * controller, its phases, the placeholder and the activity reference, then resets both states.
 */
package io.bidmachine.rendering.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.applovin.impl.ma;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.z40;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.adsdk.bridge.AdBridgeHandler;
import io.bidmachine.PayloadProvider;
import io.bidmachine.LocationProvider;
import io.bidmachine.RenderingUtils;
import io.bidmachine.internal.ServiceLocator;
import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.media3.exoplayer.video.c_2;
import io.bidmachine.rendering.RenderingFactory;
import io.bidmachine.rendering.ad.fullscreen.FullScreenViewTask;
import io.bidmachine.rendering.internal.HostActivity;
import io.bidmachine.rendering.internal.ImpressionCallback;
import io.bidmachine.rendering.internal.RenderingDependencies;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.internal.controller.AdPhaseController;
import io.bidmachine.rendering.internal.controller.PhaseListener;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.internal.repository.MediaRepository;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.rendering.internal.state.AdStateEvent;
import io.bidmachine.rendering.internal.state.StateScope;
import io.bidmachine.rendering.internal.view.LoadingPlaceholder;
import io.bidmachine.rendering.internal.view.LoadingPlaceholderTask;
import io.bidmachine.rendering.internal.view.LoadingView;
import io.bidmachine.rendering.model.AdMarkup;
import io.bidmachine.rendering.model.AdModel;
import io.bidmachine.rendering.model.AdPhase;
import io.bidmachine.rendering.model.Orientation;
import io.bidmachine.rendering.model.WatermarkPosition;
import io.bidmachine.rendering.utils.MainThreadRunner;
import io.bidmachine.rendering.view.PlaceholderView;
import io.bidmachine.rendering.view.WatermarkView;
import io.bidmachine.util.ActivityUtils;
import io.bidmachine.util.ErrorInfo;
import io.bidmachine.util.ThreadUtils;
import io.bidmachine.util.ViewUtils;
import io.bidmachine.util.viewabilityhandler.ViewabilityHandler;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEntry;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;

import java.util.concurrent.TimeUnit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Children are drawn in the order the constructor adds them, so the loading view, added last,
 * covers the content, placeholder and watermark layers.
 */
public final class AdContainerView extends FrameLayout {

    /**
     * Its b starts at -1 and destroy restores that value; destroy also treats its c as a
     * WeakReference, clearing it and setting c and d_3 to null.
     */
    public final oa placeholderData;
    public final ViewabilityHandler viewabilityHandler;
    public final AdBridgeHandler windowAttacher;
    public final c_2 logger;
    /**
     * Cleared by destroy and by onCommitVisibleFailed, so no listener stays registered after
     * either call.
     */
    public final CopyOnWriteArrayList listeners;
    /**
     * This view's own state, separate from adController.state; each notification method checks or
     * flips its flags before posting.
     */
    public final AdState adState;
    public final WatermarkView watermarkView;
    public final LoadingView loadingView;
    public final FrameLayout contentLayout;
    public final AdController adController;
    public final AdModel adModel;
    /**
     * Held weakly so the view does not keep the activity alive; show replaces it, and
     * detachActivity clears and drops it.
     */
    public WeakReference<Activity> attachedActivityRef;

    /**
     * Null when the model has no markup, so every use checks for null first.
     */
    @Nullable
    public final z40 impressionTracker;

    @Nullable
    public AdViewListener adViewListener;

    /**
     * False from the constructor and set to true in onAttachedToWindow; tryShow does nothing until
     * it is true.
     */
    public boolean attached;
    /**
     * When false, tryShow skips viewability tracking and only calls adController.prepare.
     */
    public boolean viewabilityEnabled;

    /**
     * Throws NullPointerException for a null model or a null application context. The viewability
     * handler and the controller each get their own ViewabilityListener for this view, one built
     * with 1 and one with 0.
     */
    public AdContainerView(Context context, AdModel adModel) {
        super(context);
        this.adModel = Objects.requireNonNull(adModel);
        this.logger = new c_2("AdView");
        oa placeholderData = new oa(0, null, null);
        placeholderData.b = -1;
        this.placeholderData = placeholderData;
        this.contentLayout = new FrameLayout(context);
        this.watermarkView = new WatermarkView(context);
        PlaceholderView placeholderView = new PlaceholderView(context);
        placeholderView.setVisibility(GONE);
        this.viewabilityHandler = new ViewabilityHandler(adModel.viewabilityConfig, adModel.viewabilitySettings, new ViewabilityListener(this, 1));
        this.windowAttacher = new AdBridgeHandler(28);
        this.listeners = new CopyOnWriteArrayList();
        // Added first, so it lies beneath every other layer.
        addView(new DetachAwareView(this, context));
        addView(contentLayout, ViewUtils.matchParent());
        addView(placeholderView, ViewUtils.matchParent());
        addView(watermarkView, ViewUtils.matchParent());
        AdState adState = new AdState(logger.toString(), RenderingDependencies.DEFAULT);
        this.adState = adState;
        // The snapshot is taken right after the state is built and is handed to the
        // MediaRepository used by the impression tracker.
        StateScope adStateSnapshot = adState.snapshot();
        this.adController = new AdController(context, adModel, new ViewabilityListener(this, 0));
        LoadingView loadingView = new LoadingView(context);
        this.loadingView = loadingView;
        addView(loadingView, ViewUtils.matchParent());
        // The loading view is visible from construction onward.
        loadingView.show();

        Context applicationContext = Objects.requireNonNull(context.getApplicationContext());

        AdMarkup adMarkup = adModel.markup;
        this.impressionTracker = (adMarkup != null)
                ? new z40(
                        applicationContext,
                        new MediaRepository(SdkConfigLambda.INSTANCE, adStateSnapshot, RenderingDependencies.DEFAULT),
                        adMarkup)
                : null;

        // With no spec the placeholder stays GONE; otherwise its position, base color and payload
        // all come from the spec.
        oa placeholderSpec = (oa) adModel.placeholderSpec;
        if (placeholderSpec == null) {
            placeholderView.setVisibility(GONE);
        } else {
            // Current time in seconds
            String valueOf = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
            placeholderView.setVisibility(VISIBLE);
            placeholderView.setLocation((WatermarkPosition) placeholderSpec.d_3);
            placeholderView.setBaseColor(placeholderSpec.b);
            // The payload pairs the spec's c string with the whole-second timestamp, so 5500 ms
            // gives "5".
            placeholderView.setPayloadProvider(new PayloadProvider(2, (String) placeholderSpec.c, valueOf));
        }
        this.attached = false;
        setBackgroundColor(Color.BLACK);
    }

    /**
     * finishRequested is set on every call, even a repeat; only the first call wins compareAndSet,
     * so the Finished transition and the posted listener task happen once, and later calls return
     * right after setting the flag.
     */
    public static final void notifyAdFinished(AdContainerView view) {
        AdState adState = view.adState;
        adState.finishRequested.set(true);
        if (adState.finished.compareAndSet(false, true)) {
            adState.transition(AdStateEvent.Finished);
        } else {
            return;
        }
        RenderingUtils.logDebug(view.logger, "notifyAdFinished", false);
        ThreadUtils.post(new AdViewListenerTask(view, 0));
    }

    /**
     * Events are dropped once adState reports destroyed. A non-null error selects the error log
     * form (flag true), and the event with its error is posted through ThreadUtils.post, not
     * delivered inline.
     */
    public final void notifyViewabilityEvent(ViewabilityEvent viewabilityEvent, @Nullable ErrorInfo error) {
        if (adState.destroyed.get()) {
            return;
        }
        if (error != null) {
            RenderingUtils.logDebug(logger, "notifyViewabilityEvent - %s, error - %s", true, viewabilityEvent, error);
        } else {
            RenderingUtils.logDebug(logger, "notifyViewabilityEvent - %s", false, viewabilityEvent);
        }
        ThreadUtils.post(new ma(29, this, viewabilityEvent, error));
    }

    /**
     * adController.prepare runs on every call. With isViewability true, the first call only (the
     * viewabilityShown compareAndSet) moves to ViewabilityShow, resumes the current and pending
     * phases, calls startPhase(null, null) and posts the shown event when the view's state is
     * viewability-active. With isViewability false, phases resume and switchPhase runs only when
     * the controller state is already viewability-active. Nothing at all happens to phases while
     * the controller has no current phase.
     */
    public final void onViewOnScreen(boolean isViewability) {
        RenderingUtils.logDebug(logger, "onViewOnScreen (isViewability - %s)", false, isViewability);
        z40 tracker = this.impressionTracker;
        if (tracker != null) {
            z40.g(tracker, logger, this, null, null, new ImpressionCallback(), 12);
        }
        adController.prepare();
        AdController adController = this.adController;
        RenderingUtils.logDebug(adController.logger, "onShown (isViewability - %s)", false, Boolean.valueOf(isViewability));
        AdPhaseController adPhaseController = adController.currentPhase;
        if (adPhaseController != null) {
            if (isViewability) {
                AdState adStateMachine = adController.state;
                if (adStateMachine.viewabilityShown.compareAndSet(false, true)) {
                    adStateMachine.transition(AdStateEvent.ViewabilityShow);
                    adPhaseController.resume();
                    Iterator it = adController.pendingPhases.iterator();
                    while (it.hasNext()) {
                        AdPhaseController p = (AdPhaseController) it.next();
                        p.resume();
                    }
                    adController.startPhase(null, null);
                    // The controller's listener reaches this view through a weak reference, which
                    // may already be cleared.
                    AdContainerView adContainerView = adController.listener.viewRef.get();
                    if (adContainerView != null && adContainerView.adState.isViewabilityActive()) {
                        RenderingUtils.logDebug(adContainerView.logger, "notifyAdShown", false);
                        ThreadUtils.post(new AdViewListenerTask(adContainerView, 1));
                    }
                }
            }
            if (!isViewability && adController.state.isViewabilityActive()) {
                adPhaseController.resume();
                Iterator it2 = adController.pendingPhases.iterator();
                while (it2.hasNext()) {
                    AdPhaseController p = (AdPhaseController) it2.next();
                    p.resume();
                }
                adController.switchPhase(adPhaseController);
            }
        }

        // The appeared event is posted only when setOnScreen(true) returns true; otherwise the
        // method ends here.
        if (!adState.setOnScreen(true)) return;
        RenderingUtils.logDebug(logger, "notifyAdAppeared", false);
        ThreadUtils.post(new AdViewListenerTask(this, 3));
    }

    /**
     * Only the first call wins compareAndSet; later calls return without logging or posting.
     */
    public final void notifyFailToShow(ErrorInfo cause) {
        AdState adState = this.adState;
        if (adState.failedToShow.compareAndSet(false, true)) {
            adState.transition(AdStateEvent.FailedToShow);
        } else {
            return;
        }
        RenderingUtils.logDebug(logger, "notifyAdFailToShow - %s", true, cause);
        ThreadUtils.post(new AdViewNotifyTask(this, cause, 1));
    }

    /**
     * The activity is released before the reference is cleared, because getAttachedActivity reads
     * it through that same reference.
     */
    public final void detachActivity() {
        ActivityUtils.release(getAttachedActivity());
        WeakReference<Activity> weakReference = attachedActivityRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        attachedActivityRef = null;
    }

    /**
     * The commit-failure report runs first, while listeners and both states are still in place,
     * and only when a show began without the content becoming visible. Teardown then clears
     * listeners and the impression tracker, drops adViewListener, resets placeholderData to its
     * constructor values and releases the controller. Both states are reset and the activity is
     * detached last.
     */
    public final void destroy() {
        RenderingUtils.logDebug(logger, "destroy", false);
        if (adState.showInitiated.get() && !adState.contentVisible.get()) {
            onCommitVisibleFailed(new ErrorInfo("Ad closed before the content commit visible"));
        }
        listeners.clear();
        windowAttacher.startJob();
        z40 tracker = this.impressionTracker;
        if (tracker != null) {
            tracker.i();
        }
        adViewListener = null;
        // Restores the values set in the constructor, with b back to -1.
        oa placeholder = this.placeholderData;
        WeakReference weakReference = (WeakReference) placeholder.c;
        if (weakReference != null) {
            weakReference.clear();
        }
        placeholder.c = null;
        placeholder.d_3 = null;
        placeholder.b = -1;

        // The current phase is released first, then each pending phase, and the list is cleared
        // after the loop so iteration never sees it change.
        AdController adController = this.adController;
        RenderingUtils.logDebug(adController.logger, "destroy", false);
        adController.bridge.startJob();
        AdPhaseController adPhaseController = adController.currentPhase;
        if (adPhaseController != null) {
            adController.releasePhase(adPhaseController);
        }
        Iterator it = adController.pendingPhases.iterator();
        while (it.hasNext()) {
            AdPhaseController adPhaseController2 = (AdPhaseController) it.next();
            adPhaseController2.getClass();
            adController.releasePhase(adPhaseController2);
        }
        adController.pendingPhases.clear();
        // Its listener is detached before the loader is cancelled, so cancelling triggers no
        // callbacks, and the final placeholder task runs on the main thread.
        LoadingPlaceholder loadingPlaceholder = adController.placeholder;
        if (loadingPlaceholder != null) {
            loadingPlaceholder.listener = null;
            loadingPlaceholder.loader.cancel();
            MainThreadRunner.runOnMainThread(new LoadingPlaceholderTask(loadingPlaceholder, 0));
        }
        adController.placeholder = null;
        // Unregistration happens only when RenderingFactory.settings is set, since its context
        // locates the service.
        LocationProvider settings = RenderingFactory.settings;
        if (settings != null) {
            ServiceLocator.get(settings.getContext()).unregister(adController.logger);
        }
        adController.state.reset();
        this.viewabilityHandler.reset();
        // Controller and viewability state are reset before this view's own adState.
        ThreadUtils.post(new ViewAction(this, 1));
        adState.reset();
        detachActivity();
    }

    /**
     * Nothing happens unless adState allows starting phases. An empty phase queue reports load
     * failure and an already-ready controller reports loaded right away. Otherwise each model
     * phase gets its own AdPhaseController with its own logger and AdState, added to both
     * pendingPhases and activePhases. FullLoad loads them all; PartialLoad schedules the initial
     * phase on the main thread and also loads all; StreamLoad schedules only the initial phase;
     * any other cache type loads nothing.
     */
    public final void load() {
        if (!adState.canStartPhases()) return;
        z40 tracker = this.impressionTracker;
        if (tracker != null) {
            z40.g(tracker, logger, this, null, null, null, 60);
        }

        AdController controller = this.adController;

        RenderingUtils.logDebug(controller.logger, "load (cacheType - %s)", false, controller.model.cacheType);
        LinkedList linkedList = controller.model.phases;
        if (linkedList.isEmpty()) {
            controller.listener.onAdFailToLoad(controller, new ErrorInfo("Ad phase queue is empty"));
            return;
        }
        if (controller.state.isReady()) {
            controller.listener.onAdLoaded(controller);
            return;
        }
        if (controller.state.canStartPhases()) {
            Iterator it = linkedList.iterator();
            while (it.hasNext()) {
                AdPhase adPhase = (AdPhase) it.next();
                c_2 phaseLogger = new c_2("AdPhaseController");
                AdState state = new AdState(phaseLogger.toString(), RenderingDependencies.DEFAULT);
                controller.pendingPhases.add(new AdPhaseController(controller.context, adPhase, controller.logger, phaseLogger, state, new PhaseListener(controller)));
            }
            controller.activePhases.addAll(controller.pendingPhases);

            switch (controller.model.cacheType) {
                case FullLoad:
                    controller.loadAll();
                    break;
                case PartialLoad:
                    AdPhase phase = controller.model.initialPhase;
                    MainThreadRunner.runOnMainThread(new FullScreenViewTask(6, controller, phase));
                    controller.loadAll();
                    break;
                case StreamLoad:
                    AdPhase phaseRef = controller.model.initialPhase;
                    MainThreadRunner.runOnMainThread(new FullScreenViewTask(6, controller, phaseRef));
                    break;
                default:
                    break;
            }
        }
    }

    public final AdViewListener getAdViewListener() {
        return adViewListener;
    }

    /**
     * Returns null before the first show, after detachActivity, or once the activity has been
     * collected.
     */
    public final Activity getAttachedActivity() {
        WeakReference<Activity> weakReference = attachedActivityRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    public final Orientation getRequiredOrientation() {
        return adController.requiredOrientation;
    }

    /**
     * Viewability tracking stops only when the view is detached or not VISIBLE, and its pending
     * task is cancelled first. The current phase is always marked hidden. The loading placeholder
     * is hidden only when placeholderShown flips from true to false, so a second call leaves it
     * alone. The disappeared event is posted only when setOnScreen(false) returns true.
     */
    public final void performHide() {
        if (!attached || getVisibility() != VISIBLE) {
            ViewabilityHandler viewabilityHandler = this.viewabilityHandler;
            io.bidmachine.util.Cancelable pendingTask = viewabilityHandler.pendingTask;
            if (pendingTask != null) {
                pendingTask.setCanceled(true);
            }
            viewabilityHandler.tracker.stop();
            viewabilityHandler.viewableFlag.set(false);
        }
        AdController adController = this.adController;
        RenderingUtils.logDebug(adController.logger, "performHide", false);
        AdPhaseController adPhaseController = adController.currentPhase;
        if (adPhaseController != null) {
            adPhaseController.setHidden(true);
        }
        LoadingPlaceholder loadingPlaceholder = adController.placeholder;
        if (loadingPlaceholder != null && adController.placeholderShown.compareAndSet(true, false)) {
            loadingPlaceholder.loader.setHidden(true);
            AdContainerView adContainerView = adController.listener.viewRef.get();
            if (adContainerView != null) {
                RenderingUtils.logDebug(adContainerView.logger, "hidePlaceholder (%s)", false, loadingPlaceholder);
                ViewUtils.hide(loadingPlaceholder);
            }
        }

        if (!adState.setOnScreen(false)) return;

        RenderingUtils.logDebug(logger, "notifyAdDisappeared", false);
        ThreadUtils.post(new AdViewListenerTask(this, 5));
    }

    /**
     * A null error throws before any state change. Only the first call passing markCommitFailed
     * proceeds: listeners are cleared, each configured viewability event with requiresShow is
     * reported with the error, and the fail-to-show notification follows. For example, two entries
     * where one requires show yield one viewability report plus one fail-to-show.
     */
    public final void onCommitVisibleFailed(ErrorInfo exception) {
        Objects.requireNonNull(exception);

        if (!adState.markCommitFailed()) {
            return;
        }
        RenderingUtils.logDebug(logger, "onAdCommitVisibleFailed - %s", true, exception);
        listeners.clear();
        ArrayList<ViewabilityEntry> entries = this.adModel.viewabilityConfig.entries;
        for (ViewabilityEntry entry : entries) {
            ViewabilityEvent event = entry.event;
            if (event.requiresShow) {
                notifyViewabilityEvent(event, exception);
            }
        }
        notifyFailToShow(exception);
    }

    /**
     * Called on attach and on each change to VISIBLE, so it proceeds only once the view is both
     * attached and VISIBLE, whichever happens last. showInitiated is set on every passing call.
     * When viewability is ready, states the handler has already reached (shown, then viewable) are
     * replayed through onViewOnScreen before track is called again.
     */
    public final void tryShow() {
        if (!attached || getVisibility() != VISIBLE) {
            return;
        }

        AdState adState = this.adState;
        adState.showInitiated.set(true);
        adState.transition(AdStateEvent.ShowInitiated);

        if (viewabilityEnabled) {
            if (adState.viewabilityReady.get()) {
                ViewabilityHandler viewability = this.viewabilityHandler;

                if (viewability.shownFlag.get()) {
                    RenderingUtils.logDebug(logger, "onViewabilityShown", false);
                    onViewOnScreen(true);
                }

                if (viewability.viewableFlag.get()) {
                    onViewOnScreen(false);
                }
            }
            viewabilityHandler.track(this);
        } else {
            adController.prepare();
        }
    }

    /**
     * Any previous activity is detached before the new one is stored weakly. Orientation falls
     * back to SCREEN_ORIENTATION_SENSOR when the controller requires none. setContentView runs
     * between lock and unlock. On API 35 and above, padding is zeroed and edge-to-edge applies to
     * the window's decor view, or to this view when there is no window or decor view. A null
     * renderInfo invokes the callback at once; otherwise the transition receives the callback.
     */
    public final void show(HostActivity hostActivity, @Nullable b renderInfo, @Nullable EventCallback onCompleteCallback) {
        Window window;
        detachActivity();
        attachedActivityRef = new WeakReference<>(hostActivity);
        Orientation orientation = getRequiredOrientation();
        hostActivity.setRequestedOrientation(orientation != null ? orientation.toActivityInfo() : ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        ActivityUtils.lock(hostActivity);

        ViewUtils.setupWindow(this);

        // Apply edge-to-edge for API level 35+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View target = this;
            if ((window = hostActivity.getWindow()) != null) {
                View decorView = window.getDecorView();

                if (decorView != null) {
                    target = decorView;
                }
            }

            setPadding(0, 0, 0, 0);
            ViewUtils.setEdgeToEdge(target);
        }

        hostActivity.setContentView(this, ViewUtils.matchParent());
        ActivityUtils.unlock(hostActivity);
        this.windowAttacher.bindView(this);

        // Without render info there is no transition to run, so complete right away
        if (renderInfo == null) {
            if (onCompleteCallback != null) {
                onCompleteCallback.invoke();
            }
            return;
        }

        this.windowAttacher.runTransition(this, true, true, renderInfo, onCompleteCallback);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        RenderingUtils.logDebug(logger, "onAttachedToWindow", false);
        // Must be set before tryShow, whose first check requires it.
        this.attached = true;
        tryShow();
    }

    @Override
    public final void onVisibilityChanged(View view, int visibility) {
        Objects.requireNonNull(view);
        super.onVisibilityChanged(view, visibility);
        // Maps VISIBLE, INVISIBLE and GONE to their names and any other value to "unknown", for
        // logging only.
        String visibilityV = visibility != VISIBLE ? (visibility != INVISIBLE ? (visibility != GONE ? "unknown" : "GONE") : "INVISIBLE") : "VISIBLE";
        RenderingUtils.logDebug(logger, "onVisibilityChanged - %s", false, visibilityV);
        // INVISIBLE and GONE both hide, and VISIBLE retries the show.
        if (visibility != VISIBLE) {
            performHide();
        } else {
            tryShow();
        }
    }

    public final void setAdViewListener(AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    public final void setWatermark(Drawable drawable) {
        this.watermarkView.setWatermark(drawable);
    }

    @Override
    public final String toString() {
        // The same string names this view's AdState in the constructor.
        return logger.toString();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported to the touch-detection utility, tagged with the package name,
        // before normal dispatch, whose result is returned unchanged.
        DetectTouchUtils.viewOnTouch("io.bidmachine", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (1 == 0) {
            this.setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /** Host of the rendering SDK for the media repository: its current settings. */
    static final class SdkConfigLambda extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
        static final SdkConfigLambda INSTANCE = new SdkConfigLambda();

        SdkConfigLambda() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Reads RenderingFactory.settings on each call rather than capturing it, so the result
            // reflects the current value, which may be null.
            return RenderingFactory.settings;
        }
    }
}
