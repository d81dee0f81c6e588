/*
 * Holds per-session state for initialisation: context, app key, tracking object, an adapter
 * registry and two independent copies of the queued requests. The constructor builds an
 * AdRequestTask in session mode, which refers back to this session only weakly. createNetworkValue
 * is a static helper that packs a network's name and versions into a protobuf Struct wrapped in a
 * Value.
 */
package io.bidmachine;

import android.content.Context;

import com.explorestack.protobuf.Struct;
import com.explorestack.protobuf.Value;

import io.bidmachine.internal.AdapterRegistry;

import java.util.LinkedList;
import java.util.Queue;

public final class BidMachineSession {

    public final Context context;
    public final BidMachineTrackingObject trackingObject;
    public final LinkedList pendingCallbacks;
    public final AdRequestTask retryTask;
    public final String appKey;
    public final LinkedList retryRequests;
    public long retryDelay = 0L;
    public SessionState state;
    public final AdapterRegistry adapterRegistry;

    /**
     * The requests queue is copied rather than kept, so later changes to the caller's queue do not
     * reach the session.
     */
    public BidMachineSession(final Context context, final String token, final Queue requests) {
        this.context = context;
        appKey = token;
        trackingObject = new BidMachineTrackingObject();
        // retryTask is created once per session; since it keeps only a weak reference back,
        // storing it here forms no strong cycle.
        retryTask = new AdRequestTask(this);
        // pendingCallbacks and retryRequests are separate copies of the same queue, so draining one
        // leaves the other intact.
        pendingCallbacks = new LinkedList<>(requests);
        retryRequests = new LinkedList<>(requests);
        adapterRegistry = new AdapterRegistry(context);
    }

    /**
     * Example: ("net", "1.0", "2.0") yields a struct with network "net", network_version "1.0" and
     * network_adapter_version "2.0", each held as a string Value.
     */
    public static Value createNetworkValue(final String name,
                                           final String networkVersion,
                                           final String adapterVersion) {

        final Value NAME_VALUE = Value.newBuilder().setStringValue(name).build();
        final Value NETWORK_VERSION_VALUE = Value.newBuilder().setStringValue(networkVersion).build();
        final Value ADAPTER_VERSION_VALUE = Value.newBuilder().setStringValue(adapterVersion).build();

        return Value.newBuilder()
                .setStructValue(
                        Struct.newBuilder()
                                .putFields("network", NAME_VALUE)
                                .putFields("network_version", NETWORK_VERSION_VALUE)
                                .putFields("network_adapter_version", ADAPTER_VERSION_VALUE)
                                .build())
                .build();
    }
}
