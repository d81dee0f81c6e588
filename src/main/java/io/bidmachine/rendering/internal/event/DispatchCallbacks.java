package io.bidmachine.rendering.internal.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callbacks of dispatched task lists. */
public final class DispatchCallbacks {
    /** Used where nobody waits for the list to finish. */
    public static final Function0<Unit> DEFAULT_CALLBACK = () -> Unit.INSTANCE;

    private DispatchCallbacks() {
    }
}
