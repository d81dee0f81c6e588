/*
 * Keeps two process-wide maps keyed by network name: the networks registered from the init
 * response and their adapters, made lazily. registerAndInitializeCoreNetworks walks the registered
 * names, claims each idle adapter, adds a pending NetworkInitializer, starts its timing event,
 * attaches a NetworkInitCallback and then calls the adapter's initialize.
 */
package io.bidmachine;

import android.content.Context;
import io.bidmachine.protobuf.AdNetwork;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The networks the init response named and their adapters.
 */
public final class NetworkRegistry {
    public static final Map<String, AdNetwork> initNetworks = new ConcurrentHashMap<>();
    public static final Map<String, NetworkAdapter> adapters = new ConcurrentHashMap<>();

    public final int kind;

    public NetworkRegistry(int kind) {
        this.kind = kind;
    }

    public static void registerInitNetwork(Context context, AdNetwork network) {
        // A later network with the same name replaces the earlier one.
        initNetworks.put(network.getName(), network);
    }

    /**
     * Initialises each registered network not yet initialised or initialising, through its
     * adapter; NetworkInitCallback hears the outcome.
     */
    public static void registerAndInitializeCoreNetworks(Context context) {
        for (String name : initNetworks.keySet()) {
            NetworkAdapter adapter = adapterFor(name);
            // compareAndSet lets only one caller start a given adapter; a later pass skips it
            // while it is initialising or once it is initialised.
            if (adapter.isInitialized.get() || !adapter.isInitializing.compareAndSet(false, true)) {
                continue;
            }
            NetworkInitializer initializer = new NetworkInitializer(name);
            NetworkInitializer.pending.add(initializer);
            initializer.trackingManager.eventStart(TrackEventType.HeaderBiddingNetworkInitialize);
            adapter.initializeCallbackSet.add(new NetworkInitCallback(initializer));
            adapter.initialize(context, new CallbackAdapter(adapter, 0));
        }
    }

    /**
     * The named network's adapter, made on first use.
     */
    public static NetworkAdapter adapterFor(String name) {
        // computeIfAbsent on the concurrent map gives one adapter per name, even when calls
        // overlap.
        return adapters.computeIfAbsent(name, MediatedNetworkAdapter::new);
    }

    public static void notifyCallback(NetworkRegistryCallback callback) {
        callback.onNetworksInitialized();
    }
}
