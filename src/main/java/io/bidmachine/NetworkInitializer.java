/*
 * One network's initialisation in progress: it sits in the shared pending set while running and
 * leaves it on failure, with its own tracking object timing the header-bidding initialise event.
 */
package io.bidmachine;

import io.bidmachine.core.Logger;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Initialises one network; it stays in pending until the network answers.
 */
public final class NetworkInitializer {
    public static final Set<NetworkInitializer> pending = new CopyOnWriteArraySet<>();

    public final String networkName;
    public final BidMachineTrackingObject trackingManager = new BidMachineTrackingObject();

    public NetworkInitializer(String networkName) {
        this.networkName = networkName;
    }

    public void onInitFailed(String message) {
        Logger.log(networkName + " initialisation failed: " + message);
        // The started event is dropped, not tracked, so a failure reports no duration.
        trackingManager.clearEvent(TrackEventType.HeaderBiddingNetworkInitialize);
        pending.remove(this);
    }
}
