package io.bidmachine;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the activity lifecycle callbacks are registered in this process.
 */
public final class LifecycleRegistration {
    public static final AtomicBoolean registered = new AtomicBoolean(false);

    private LifecycleRegistration() {
    }
}
