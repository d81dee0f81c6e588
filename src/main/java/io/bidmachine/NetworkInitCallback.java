/*
 * Receives a network adapter's init result and forwards it to the NetworkInitializer it holds
 * weakly, doing nothing once that initializer is collected. On success it logs, finishes or clears
 * the header-bidding init tracking event, and removes the initializer from the shared pending
 * collection; on failure it hands the message to onInitFailed.
 */
package io.bidmachine;

import io.bidmachine.core.Logger;
import io.bidmachine.tracking.TrackingEventParams;

import java.lang.ref.WeakReference;

public final class NetworkInitCallback implements InternalNetworkInitializationCallback {

    public final WeakReference<NetworkInitializer> initializerRef;

    public NetworkInitCallback(final NetworkInitializer initializer) {
        this.initializerRef = new WeakReference<>(initializer);
    }

    @Override
    public final void onSuccess(final NetworkAdapter adapter) {
        final NetworkInitializer initializer = initializerRef.get();
        if (initializer != null) {
            final String name = initializer.networkName;
            Logger.logNetworkInit(name, new AdapterLogMessage(adapter, 2));
            // Only header-bidding adapters finish the tracking event, tagged with the network
            // name; for other adapters the event is cleared instead.
            if (adapter instanceof HeaderBiddingAdapter) {
                final TrackingEventParams params = new TrackingEventParams();
                params.network = name;
                initializer.trackingManager.eventFinish(TrackEventType.HeaderBiddingNetworkInitialize,
                        null,
                        params,
                        null);
            } else {
                initializer.trackingManager.clearEvent(TrackEventType.HeaderBiddingNetworkInitialize);
            }
            // This removal happens only on the success path; onFail does not touch pending itself.
            NetworkInitializer.pending.remove(initializer);
        }
    }

    @Override
    public final void onFail(final NetworkAdapter adapter, final String message) {
        final NetworkInitializer initializer = initializerRef.get();
        if (initializer != null) {
            initializer.onInitFailed(message);
        }
    }
}
