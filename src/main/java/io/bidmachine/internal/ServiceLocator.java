/*
 * Process-wide singleton list of registered owner objects. Registering twice keeps a single entry.
 */
package io.bidmachine.internal;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/** Process-wide registry of services keyed by their owner. */
public final class ServiceLocator {
    private static volatile ServiceLocator instance;
    public final CopyOnWriteArrayList<Object> registered = new CopyOnWriteArrayList<>();

    public static ServiceLocator get(Context context) {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to other threads, and the second check stops two threads that both saw null from
        // each creating one.
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) instance = new ServiceLocator();
            }
        }
        return instance;
    }

    public void register(Object owner) {
        // addIfAbsent keeps duplicates out, so one unregister removes the owner fully.
        registered.addIfAbsent(owner);
    }

    public void unregister(Object owner) {
        // Removing an owner that was never registered does nothing.
        registered.remove(owner);
    }
}
