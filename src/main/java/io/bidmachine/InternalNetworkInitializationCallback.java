package io.bidmachine;

/**
 * Told which adapter finished initialising, and how.
 */
public interface InternalNetworkInitializationCallback {
    void onSuccess(NetworkAdapter adapter);

    void onFail(NetworkAdapter adapter, String message);
}
