package io.bidmachine.rendering.model;

/** What an ad event is dispatched for; EventType is the one kind. */
public interface EventContext {
}
