package io.bidmachine;

/**
 * Told when an object held by an ExpirationHandler has expired.
 */
public interface ExpirationListener {
    void onExpired(Object expired);
}
