/*
 * Wraps EventDispatcher.dispatchSequence as a one-argument function. The list it receives is run
 * as a sequence of group models with the stored context and params, and a null argument falls back
 * to the list given at construction.
 */
package io.bidmachine.rendering.internal.event;

import io.bidmachine.rendering.model.EventContext;

import java.util.List;

import kotlin.Unit;

public final class FallbackGroupsCallback implements kotlin.jvm.functions.Function1 {
    public final EventDispatcher dispatcher;
    public final EventContext context;
    public final List fallbackList;
    public final List params;

    public FallbackGroupsCallback(
            EventDispatcher dispatcher,
            EventContext context,
            List fallbackList,
            List params
    ) {
        this.dispatcher = dispatcher;
        this.context = context;
        this.fallbackList = fallbackList;
        this.params = params;
    }

    @Override
    public final Object invoke(
            Object obj
    ) {
        // Anything passed in that is neither a List nor null causes a ClassCastException here.
        List list = (List) obj;
        if (list == null) {
            list = this.fallbackList;
        }
        EventDispatcher.dispatchSequence(this.dispatcher, this.context, list, this.params);
        // Its only result is the side effect of scheduling the sequence.
        return Unit.INSTANCE;
    }
}
