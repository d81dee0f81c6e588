package app.analytics;

import com.google.android.gms.internal.ads.pz0;

import handles.Handle;

/**
 * Registers a listener for one event type; null when the type may not register.
 */
public interface ListenerRegistry {
    Handle createListener(String eventType, pz0 listener);
}
