package io.bidmachine;

import android.content.Context;
import io.bidmachine.protobuf.AdNetwork;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The networks the init response named. No network SDK is bundled, so none is initialised.
 */
public final class NetworkRegistry {
    public static final Map<String, AdNetwork> initNetworks = new ConcurrentHashMap<>();

    public final int kind;

    public NetworkRegistry(int kind) {
        this.kind = kind;
    }

    public static void registerInitNetwork(Context context, AdNetwork network) {
        initNetworks.put(network.getName(), network);
    }

    public static void registerAndInitializeCoreNetworks(Context context) {
    }

    public static void notifyCallback(NetworkRegistryCallback callback) {
        callback.onNetworksInitialized();
    }
}
