package io.bidmachine;

/**
 * Keeps which network ad unit won the last auction.
 */
public final class NetworkAdUnitManager {
    public volatile Object auctionResult;

    public void notifyNetworkAuctionResult(Object winner) {
        auctionResult = winner;
    }

    public void notifyNetworkClearAuction() {
        auctionResult = null;
    }
}
