package io.bidmachine.rendering.internal.controller;

import android.content.Context;

import io.bidmachine.RenderingUtils;
import io.bidmachine.nativead.tasks.TaskSuspendAction;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.state.AdState;
import io.bidmachine.util.ErrorInfo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
            this.renderer = new io.bidmachine.rendering.internal.PhaseRenderer(context, new io.bidmachine.rendering.internal.event.EventDispatcher(name, groups, commands, state.snapshot(), state.dependencies, ((io.bidmachine.rendering.model.AdPhase) phase).events));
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

    /** Starts the phase's load when it has not (a phase loads as it shows), and shows its forms. */
    public void resume() {
        start();
        setHidden(false);
    }

    /** Starts loading the phase (TaskSuspendAction.runPhase, on its scope) unless it has started. */
    public void start() {
        if (!state.started) {
            BuildersKt.launch(state.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new TaskSuspendAction(this).runPhase(continuation));
        }
    }

    /** Stops loading: forms still loading are dropped. */
    public void cancel() {
        loadingElements.clear();
    }

    public Object getComponent(String id) {
        return id == null ? null : registry.get(id);
    }

    /** A fallback form that failed or expired leaves the phase, which fails when none is left. */
    public void fallback(AdForm form, AdState fallbackState) {
        registry.values().remove(form);
        elements.remove(form);
        drop(form, new ErrorInfo("Fallback ad (" + form + ") failed"));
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

    /** The fallback ads' forms, loaded once none of the main forms is left. */
    public final java.util.List<AdForm> fallbackForms = new CopyOnWriteArrayList<>();

    /**
     * The element of a main ad, with the form its kind names, whose load starts: the phase is
     * ready once every form left has loaded. None for an ad of another kind.
     */
    public AdElement AdElement(Object ad) {
        AdElement element = new AdElement(this) {
            @Override
            public void onLoaded(AdForm form) {
                ready();
            }

            @Override
            public void onAdFormFailToLoad(AdForm form, ErrorInfo error) {
                super.onAdFormFailToLoad(form, error);
                if (!form.loaded.get()) {
                    drop(form, error);
                }
            }

            @Override
            public void onAdFormExpired(AdForm form, ErrorInfo error) {
                super.onAdFormExpired(form, error);
                drop(form, error);
            }
        };
        AdForm form = createForm(ad, element);
        if (form == null) {
            return null;
        }
        load(form);
        return element;
    }

    /** The element of a fallback ad; its form waits in fallbackForms. */
    public AdElement FallbackAdElement(Object ad) {
        AdElement element = new FallbackAdElement(this);
        AdForm form = createForm(ad, element);
        if (form == null) {
            return null;
        }
        fallbackForms.add(form);
        return element;
    }

    /** The form an ad's kind names: its markup in a WebView, or its video played; null for another kind. */
    public AdForm createForm(Object ad, AdElement element) {
        io.bidmachine.rendering.model.AdPhase.Ad model = (io.bidmachine.rendering.model.AdPhase.Ad) ad;
        switch (model.kind) {
            case "html":
                return new io.bidmachine.rendering.internal.adform.html.HtmlAdForm(context, element, renderer.eventTracker, model);
            case "video":
                return new io.bidmachine.rendering.internal.adform.video.MediaVideoAdForm(context, element, renderer.eventTracker, model);
            default:
                return null;
        }
    }

    /**
     * Counts form as required and places it in the phase's layout; its load is posted, so it
     * starts once every element of the phase is made.
     */
    public void load(AdForm form) {
        state.required.incrementAndGet();
        loadingElements.add(form);
        activeElements.add(form);
        renderer.place(form);
        io.bidmachine.rendering.utils.MainThreadRunner.executor.execute(form::load);
    }

    /** Tells the listener the phase is ready, once, when every form it requires has loaded. */
    public void ready() {
        if (state.isSatisfied() && state.finishLoading(true)) {
            listener.onReady(this);
        }
    }

    /**
     * A form that failed to load or expired is no longer counted; the phase is ready if the rest
     * has loaded. With none left it loads its fallback forms, or fails when it has none.
     */
    public void drop(AdForm form, ErrorInfo error) {
        form.destroy();
        if (form.loaded.get()) {
            state.loaded.decrementAndGet();
        }
        if (state.required.decrementAndGet() > 0) {
            ready();
        } else if (!fallbackForms.isEmpty()) {
            for (AdForm fallback : fallbackForms) {
                load(fallback);
            }
            fallbackForms.clear();
        } else {
            listener.onFailed(this, error);
        }
    }

    /** The component a mediation entry names. */
    public Object resolveItem(String id) {
        return getComponent(id);
    }
}
