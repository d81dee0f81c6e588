package io.bidmachine;

/**
 * Told once the networks of the registry are initialised.
 */
public interface NetworkRegistryCallback {
    void onNetworksInitialized();
}
