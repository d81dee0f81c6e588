package io.bidmachine.rendering.internal.controller;

import android.content.Context;

import io.bidmachine.RenderingUtils;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.state.AdState;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the parts of one ad phase by id (components, elements, forms) and its load state; commands
 * look their targets up here.
 */
public class AdPhaseController {
    public final Context context;
    public final Object phase;
    public final Object parentLogger;
    public final Object logger;
    public final AdState state;
    public final PhaseListener listener;
    public final Map<String, Object> registry = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList components = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList secondaryComponents = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList elements = new CopyOnWriteArrayList();
    public final Set<AdForm> loadingElements = ConcurrentHashMap.newKeySet();
    public final Set<AdForm> activeElements = ConcurrentHashMap.newKeySet();
    public final AdState fallbackState;
    public volatile ClickTracker clickTracker;
    public volatile io.bidmachine.rendering.internal.PhaseRenderer renderer;
    public volatile ControllerDelegate delegate;
    public volatile e0_2 expandCallback;

    public AdPhaseController(Context context, Object phase, Object parentLogger, Object logger, AdState state, PhaseListener listener) {
        this.context = context;
        this.phase = phase;
        this.parentLogger = parentLogger;
        this.logger = logger;
        this.state = state;
        this.listener = listener;
        this.fallbackState = state;
        // What the phase's forms ask of the ad (expand, collapse, next phase, close, click...).
        this.expandCallback = listener == null ? null : new io.bidmachine.media3.exoplayer.mediacodec.b(listener.controller, listener.controller.listener, false, 0);
        // The phase's events run their configured actions through the command handler, which
        // holds the handler (b_3, whose c is this phase) and the phase's name (c).
        if (phase instanceof io.bidmachine.rendering.model.AdPhase) {
            String name = String.valueOf(logger);
            io.bidmachine.media3.exoplayer.video.c_2 commands = new io.bidmachine.media3.exoplayer.video.c_2(0, new io.bidmachine.media3.exoplayer.video.c_2(0, null, this), name);
            this.renderer = new io.bidmachine.rendering.internal.PhaseRenderer(new io.bidmachine.rendering.internal.event.EventDispatcher(name, groups, commands, state.snapshot(), state.dependencies, ((io.bidmachine.rendering.model.AdPhase) phase).events));
        }
    }

    /** The task groups active in this phase. */
    public final io.bidmachine.rendering.internal.groups.GroupRegistry groups = new io.bidmachine.rendering.internal.groups.GroupRegistry();

    public io.bidmachine.rendering.internal.PhaseRenderer getRenderer() {
        return renderer;
    }

    /** Hides or shows the phase's active forms. */
    public void setHidden(boolean hidden) {
        for (AdForm form : activeElements) {
            form.changeVisibility(!hidden, null, null);
        }
    }

    public void resume() {
        setHidden(false);
    }

    /** Stops loading: forms still loading are dropped. */
    public void cancel() {
        loadingElements.clear();
    }

    public Object getComponent(String id) {
        return id == null ? null : registry.get(id);
    }

    /** Replaces a failed form with the phase's fallback: the form leaves the phase. */
    public void fallback(AdForm form, AdState fallbackState) {
        registry.values().remove(form);
        elements.remove(form);
    }

    public static void onComponentNotFound(AdPhaseController controller, String command, String id) {
        RenderingUtils.logDebug(controller.logger, "%s - component with id %s not found", true, command, id);
    }

    public static void onComponentTypeMismatch(AdPhaseController controller, String command, String id, String type) {
        RenderingUtils.logDebug(controller.logger, "%s - component with id %s is not %s", true, command, id, type);
    }

    public final CopyOnWriteArrayList fallbackElements = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList mediationElements = new CopyOnWriteArrayList();

    /** The phase model this controller runs; it must be set. */
    public io.bidmachine.rendering.model.AdPhase requirePhase() {
        return (io.bidmachine.rendering.model.AdPhase) java.util.Objects.requireNonNull(phase, "phase");
    }

    /** One element per ad model; a null from the factory leaves an unsupported ad out. */
    public java.util.List createElements(java.util.List ads, kotlin.jvm.functions.Function1 factory) {
        java.util.List result = new java.util.ArrayList();
        for (Object ad : ads) {
            Object element = factory.invoke(ad);
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /** The element of a main ad: the phase is ready once nothing is left loading. */
    public AdElement AdElement(Object ad) {
        return new AdElement(this) {
            @Override
            public void onLoaded(AdForm form) {
                if (loadingElements.isEmpty() && state.finishLoading(true)) {
                    listener.onReady(AdPhaseController.this);
                }
            }
        };
    }

    /** The element of a fallback ad. */
    public AdElement FallbackAdElement(Object ad) {
        return new FallbackAdElement(this);
    }

    /** The component a mediation entry names. */
    public Object resolveItem(String id) {
        return getComponent(id);
    }
}
