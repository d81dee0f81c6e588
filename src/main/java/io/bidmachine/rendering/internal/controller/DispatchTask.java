/*
 * Holds one deferred call to a component, run through SafeRunnable.onRun. Kind 0 passes args as
 * ClickData to simulateClick; any other kind passes args as a String to start.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.iab.utils.ClickData;
import io.bidmachine.rendering.internal.Clickable;
import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.internal.Startable;

public final class DispatchTask implements SafeRunnable {

    public final int kind;
    public final Object target;
    public final Object args;

    public DispatchTask(int kind, Object target, Object args) {
        this.kind = kind;
        this.target = target;
        this.args = args;
    }

    @Override
    public final void onRun() {
        // Both casts assume the pairing set by the caller. A wrong target or args type throws
        // ClassCastException.
        switch (kind) {
        case 0:
            ((Clickable) target).simulateClick((ClickData) args);
            break;
        default:
            ((Startable) target).start((String) args);
        }
    }

}
