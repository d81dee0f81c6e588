/*
 * Keeps an ad request under a random id until an ExpirationHandler, run by a HandlerTaskScheduler,
 * tells the listener it expired; startExpiration and stopExpiration schedule and cancel that
 * timer.
 */
package io.bidmachine;

import java.util.UUID;

/**
 * A header-bidding token: the ad request it stands for, kept until its expiration time (seconds).
 */
public final class BidToken {
    private final String id = UUID.randomUUID().toString();
    private AdRequest adRequest;
    private final ExpirationHandler expirationHandler;

    public BidToken(AdRequest adRequest, long expirationTimeSec, ExpirationListener listener) {
        this.adRequest = adRequest;
        // Seconds become the handler's milliseconds here: 30 gives 30000.
        this.expirationHandler = new ExpirationHandler(this, expirationTimeSec * 1000L, listener, new HandlerTaskScheduler());
    }

    public String getId() {
        return id;
    }

    public void startExpiration() {
        expirationHandler.start();
    }

    public void stopExpiration() {
        expirationHandler.stop();
    }

    public void destroyAdRequest() {
        AdRequest request = adRequest;
        // The field is cleared first, so a repeated call finds null and destroys nothing.
        adRequest = null;
        if (request != null) {
            request.destroy();
        }
    }

    @Override
    public String toString() {
        return "BidToken " + id;
    }
}
