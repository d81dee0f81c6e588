package io.bidmachine.rendering.internal;

import io.bidmachine.rendering.model.ActionParams;

/** A component that carries out an action with a value (such as a resolved click). */
public interface ActionHandler {
    void handle(Object value, ActionParams params);
}
