package io.bidmachine.rendering.internal.event;

/** Runs when an event's work is done (a Function0, so it also serves where one is expected). */
public interface EventCallback extends kotlin.jvm.functions.Function0<Object> {
}
