package io.bidmachine.rendering.internal;

import io.bidmachine.rendering.internal.event.EventDispatcher;

/**
 * Lays out one ad phase; its event tracker runs the actions configured for the phase's events. A
 * phase without a layout of its own (no renderer here draws one) has nothing to destroy.
 */
public class PhaseRenderer {
    public final EventDispatcher eventTracker;

    public PhaseRenderer(EventDispatcher eventTracker) {
        this.eventTracker = eventTracker;
    }

    public void destroy() {
    }
}
