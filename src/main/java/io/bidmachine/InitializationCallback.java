package io.bidmachine;

/**
 * Told once the SDK has finished initialising.
 */
public interface InitializationCallback {
    void onInitialized();
}
