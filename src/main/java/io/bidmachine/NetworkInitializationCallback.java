package io.bidmachine;

/**
 * Told by a network's SDK whether its initialisation succeeded.
 */
public interface NetworkInitializationCallback {
    void onSuccess();

    void onFail(String reason);
}
