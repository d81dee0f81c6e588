package io.bidmachine.rendering.internal.event;

/** Called once when an event's work is done. */
public interface EventCallback {
    void invoke();
}
