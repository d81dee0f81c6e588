/*
 * A suspend lambda whose kind selects one of three jobs. Kinds 0 and 1 fetch a component from an
 * AdPhaseController by key and queue a simulated click or a start through DispatchTask on
 * MainThreadRunner. Kind 2 looks up the EventConfig for an event on an EventDispatcher and runs
 * its actions, asking for a permission first when one is configured. The fields hold different
 * data per kind: owner is the controller or the dispatcher, and key is the component key or the
 * EventContext. args is the ClickData, the start argument or an extra action list, and scope is
 * the coroutine receiver or the event's response. invoke runs invokeSuspend once on a copy made by
 * create.
 */
package io.bidmachine.rendering.internal.controller;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import io.bidmachine.RenderingUtils;
import io.bidmachine.iab.mraid.LazyMessage;
import io.bidmachine.iab.utils.ClickData;
import io.bidmachine.rendering.internal.Clickable;
import io.bidmachine.rendering.internal.Startable;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.internal.event.FallbackGroupsCallback;
import io.bidmachine.rendering.model.ActionType;
import io.bidmachine.rendering.model.EventConfig;
import io.bidmachine.rendering.model.EventContext;
import io.bidmachine.rendering.utils.MainThreadRunner;

import java.util.List;
import java.util.Map;

public final class EventActionLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 is a simulated click, 1 is a start, and 2 is the event path, which only the dispatcher
     * constructor sets. invokeSuspend sends any value other than 0 and 1 to the event path.
     */
    public final int kind;
    public final Object key;
    public final Object args;
    public final Object owner;
    /**
     * For kinds 0 and 1 this is the receiver set by create. For the event path it is the response
     * given to the constructor, and create carries it over instead of replacing it.
     */
    public Object scope;

    /**
     * For kind 0, args must be ClickData, and for kind 1 it must be a String. Otherwise the casts
     * in create and invokeSuspend throw ClassCastException.
     */
    public EventActionLambda(AdPhaseController controller, String key, kotlin.coroutines.Continuation completion, Object args, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = controller;
        this.key = key;
        this.args = args;
    }

    /**
     * Fixes kind at 2 and stores the response in scope, so scope is already set before create
     * runs.
     */
    public EventActionLambda(EventDispatcher eventDispatcher, EventContext eventType, Object response, List list, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.kind = 2;
        this.key = eventType;
        this.owner = eventDispatcher;
        this.scope = response;
        this.args = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        EventActionLambda lambda;
        switch (this.kind) {
            case 0:
                lambda = new EventActionLambda((AdPhaseController) this.owner, (String) this.key, completion, (ClickData) this.args, 0);
                lambda.scope = obj;
                return lambda;
            case 1:
                lambda = new EventActionLambda((AdPhaseController) this.owner, (String) this.key, completion, (String) this.args, 1);
                lambda.scope = obj;
                return lambda;
        }
        // Any kind other than 0 and 1 is rebuilt through the dispatcher constructor. The receiver
        // obj is ignored here, so the response in scope survives the copy.
        return new EventActionLambda((EventDispatcher) this.owner, (EventContext) this.key, this.scope, (List) this.args, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance synchronously and returns kotlin.Unit.INSTANCE.
        EventActionLambda lambda;
        int i = this.kind;

        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (i) {
            case 0:
                lambda = (EventActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, completion);

                kotlin.Unit unit = kotlin.Unit.INSTANCE;

                lambda.invokeSuspend(unit);

                return unit;
            case 1:
                lambda = (EventActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, completion);

                kotlin.Unit unit1 = kotlin.Unit.INSTANCE;

                lambda.invokeSuspend(unit1);

                return unit1;
        }
        lambda = (EventActionLambda) create((kotlinx.coroutines.CoroutineScope) obj, completion);

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        lambda.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                AdPhaseController adPhaseController = (AdPhaseController) this.owner;
                String str = (String) this.key;
                // If nothing is registered under the key, a not-found report for simulateClick is
                // the only effect, and no click is sent.
                Object component = adPhaseController.getComponent(str);
                if (component == null) {
                    AdPhaseController.onComponentNotFound(adPhaseController, "simulateClick", str);
                } else {
                    Object asSafe = null;
                    try {
                        // A component that is not Clickable makes Class.cast throw. The catch
                        // turns that into null, so the type mismatch is reported instead.
                        asSafe = Clickable.class.cast(component);
                    } catch (Throwable ignored) {
                    }
                    if (asSafe == null) {
                        AdPhaseController.onComponentTypeMismatch(adPhaseController, "simulateClick", str, Clickable.class.getSimpleName());
                    } else {
                        // The ClickData captured at construction travels with the component in a
                        // DispatchTask of kind 0, which calls simulateClick when MainThreadRunner
                        // runs it.
                        MainThreadRunner.runOnMainThread(new DispatchTask(0, asSafe, (ClickData) this.args));
                    }
                }

                return kotlin.Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineScope coroutineScope1 = (kotlinx.coroutines.CoroutineScope) this.scope;
            adPhaseController = (AdPhaseController) this.owner;
            str = (String) this.key;
            component = adPhaseController.getComponent(str);
            if (component == null) {
                AdPhaseController.onComponentNotFound(adPhaseController, "start", str);
            } else {
                Object asSafe = null;
                try {
                    // Here the component must be Startable. Failing that, the same catch-to-null
                    // step routes it to the mismatch report for start.
                    asSafe = Startable.class.cast(component);
                } catch (Throwable ignored) {
                }
                if (asSafe == null) {
                    AdPhaseController.onComponentTypeMismatch(adPhaseController, "start", str, Startable.class.getSimpleName());
                } else {
                    // A DispatchTask of kind 1 later passes the stored String to start.
                    MainThreadRunner.runOnMainThread(new DispatchTask(1, asSafe, (String) this.args));
                }
            }

            return kotlin.Unit.INSTANCE;
        }
        // On the event path, args is the extra action list and key is the event. Both are fixed at
        // construction.
        List list = (List) this.args;
        final EventContext eventType = (EventContext) this.key;
        kotlin.ResultKt.throwOnFailure(obj);
        EventDispatcher eventDispatcher = (EventDispatcher) this.owner;
        // With no handler map, or no EventConfig registered for this event, nothing runs and the
        // method just returns Unit.
        Map handlers = eventDispatcher.handlers;
        if (handlers != null) {
            EventConfig config = (EventConfig) handlers.get(eventType);
            if (config != null) {
                // The configured actions and the permission come from the event's config. The list
                // from args is passed along beside them.
                List list2 = config.actions;
                String str = config.permission;
                // A non-null, non-blank permission must be requested before anything
                // else. FallbackGroupsCallback receives the dispatcher, the event, the configured
                // actions and the list.
                if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                    io.bidmachine.media3.exoplayer.video.c_2 handler = eventDispatcher.playback;
                    Object response = this.scope;
                    // The response becomes text through toString, and stays null when no response
                    // was given.
                    String responseText = response != null ? response.toString() : null;
                    // The callback is built before the request, so the catch below can still
                    // invoke it.
                    FallbackGroupsCallback callback = new FallbackGroupsCallback(eventDispatcher, eventType, list2, list);
                    // If anything in the request path throws, the throwable is logged and the
                    // callback is invoked once with null. A further throwable from the callback
                    // itself is dropped, so the lambda still returns Unit.
                    try {

                        ActionType actionType = ActionType.RequestPermission;
                        if (kotlin.text.StringsKt.isBlank(str)) {
                            io.bidmachine.media3.exoplayer.video.c_2.i(actionType, eventType, "request permission url");
                            callback.invoke(null);
                        } else {
                            handler.s(actionType, eventType, new LazyMessage(str, 27));
                            ((io.bidmachine.media3.exoplayer.video.c_2) handler.b_3).t((String) handler.c, eventType, responseText, list2, str, callback);
                        }
                    } catch (Throwable th) {
                        RenderingUtils.logThrowable(th);
                        try {
                            callback.invoke(null);
                        } catch (Throwable unused) {
                        }
                    }
                } else {
                    // Without a permission, the configured actions and the list go straight to
                    // dispatchSequence with no request step.
                    EventDispatcher.dispatchSequence(eventDispatcher, eventType, list2, list);
                }
            }
        }

        return kotlin.Unit.INSTANCE;

    }
}
