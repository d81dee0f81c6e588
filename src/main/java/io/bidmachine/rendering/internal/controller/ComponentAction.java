/*
 * Wraps one component and a command code. When run, it casts the component to the interface that
 * code needs and calls that interface's single method.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.AdComponent;
import io.bidmachine.rendering.internal.Playable;
import io.bidmachine.rendering.internal.Repeatable;
import io.bidmachine.rendering.internal.SafeRunnable;
import io.bidmachine.rendering.utils.VisibilityLockable;

/**
 * Runs one command on a component: 9 pause, 10 play, 11 repeat, 16 unlock visibility, 17 to 20
 * collapse (components, secondary components, elements, renderer).
 */
public final class ComponentAction implements SafeRunnable {
    public final Object component;
    public final int code;

    public ComponentAction(Object component, int code) {
        this.component = component;
        this.code = code;
    }

    @Override
    public void onRun() {
        // The code decides the cast. A component that does not implement the matching interface
        // throws ClassCastException when the action runs.
        switch (code) {
            case 9:
                ((Playable) component).pause();
                break;
            case 10:
                ((Playable) component).play();
                break;
            case 11:
                ((Repeatable) component).repeat();
                break;
            case 16:
                ((VisibilityLockable) component).unlockVisibility();
                break;
            // Every other code takes this branch, including 17 to 20 and any unlisted value, so
            // each of them calls onCollapsed.
            default:
                ((AdComponent) component).onCollapsed();
        }
    }
}
