/*
 * Keeps one auction result as the cache hands it to requests. status, cached and shown are
 * volatile fields read and written without a lock, while the list of attached requests is guarded
 * by this object's monitor. setStatus moves the response out of Idle, and release brings it back,
 * also dropping its requests and cached flag. release never clears shown, so once marked shown a
 * response stays shown.
 */
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * An auction's answer: its price, the winning bid (a BidInfo) and the requests it is attached to,
 * with its cache status.
 */
public final class AdResponse {
    /**
     * A random UUID per instance, so two responses with equal price and parameters are still told
     * apart in logs and price lists.
     */
    public final String responseId = UUID.randomUUID().toString();
    private final AdRequestParameters adRequestParameters;
    private final double price;
    private final Object winnerNetworkAdUnit;
    private final boolean cacheable;
    private final List<AdRequest> adRequests = new ArrayList<>();
    /**
     * Every response starts Idle, so a new one is a candidate right away.
     */
    private volatile ResponseStatus status = ResponseStatus.Idle;
    private volatile boolean cached;
    /**
     * Set only by markShown and never reset, not even by release.
     */
    private volatile boolean shown;

    public AdResponse(AdRequestParameters adRequestParameters, double price, Object winnerNetworkAdUnit, boolean cacheable) {
        this.adRequestParameters = adRequestParameters;
        this.price = price;
        this.winnerNetworkAdUnit = winnerNetworkAdUnit;
        this.cacheable = cacheable;
    }

    public AdRequestParameters getAdRequestParameters() {
        return adRequestParameters;
    }

    public double getPrice() {
        return price;
    }

    public Object getWinnerNetworkAdUnit() {
        return winnerNetworkAdUnit;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public boolean canCache() {
        return cacheable;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public boolean wasShown() {
        return shown;
    }

    public void markShown() {
        shown = true;
    }

    /**
     * Duplicates are allowed: a request attached twice is expired twice by expireAdRequests.
     */
    public synchronized void attachAdRequest(AdRequest request) {
        adRequests.add(request);
    }

    /**
     * ArrayList.remove drops only the first equal entry, so a request attached twice stays
     * attached once.
     */
    public synchronized void detachAdRequest(AdRequest request) {
        adRequests.remove(request);
    }

    public synchronized void clearAdRequestList() {
        adRequests.clear();
    }

    /**
     * Tells every attached request, except the one given, that this response has expired.
     */
    public void expireAdRequests(AdRequest except) {
        List<AdRequest> requests;
        synchronized (this) {
            // The snapshot is taken under the lock, and processExpired runs outside it. A callback
            // can then attach or detach requests on this response without a
            // ConcurrentModificationException, and no callback runs while the monitor is held.
            requests = new ArrayList<>(adRequests);
        }
        for (AdRequest request : requests) {
            // An identity check; with null as except, every attached request is expired.
            if (request != except) {
                request.processExpired();
            }
        }
    }

    /**
     * Expires the attached requests; removed from the cache it is released as well.
     */
    public void notifyExpired(boolean removed) {
        expireAdRequests(null);
        if (removed) {
            release();
        }
    }

    /**
     * Clears requests before going Idle, so a response picked again starts with no stale requests
     * attached.
     */
    public void release() {
        clearAdRequestList();
        cached = false;
        status = ResponseStatus.Idle;
    }

    @Override
    public String toString() {
        return "AdResponse " + responseId + " price=" + price + " status=" + status;
    }
}
