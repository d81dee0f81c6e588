package io.bidmachine;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An ad network's adapter: its key and initialisation state with the callbacks waiting for it.
 */
public abstract class NetworkAdapter {
    private final String key;
    public final AtomicBoolean isInitialized = new AtomicBoolean(false);
    public final AtomicBoolean isInitializing = new AtomicBoolean(false);
    public final Set initializeCallbackSet = new CopyOnWriteArraySet();

    public NetworkAdapter(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Starts the network's SDK, which tells the callback how it went.
     */
    public abstract void initialize(Context context, NetworkInitializationCallback callback);
}
