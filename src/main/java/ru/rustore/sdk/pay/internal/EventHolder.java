/*
 * Wraps one event callback in a final field fixed at construction.
 */
package ru.rustore.sdk.pay.internal;

public final class EventHolder {

    public final Events.EventCallback eventCallback;

    public EventHolder(Events.EventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }
}
