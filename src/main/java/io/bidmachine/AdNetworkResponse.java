package io.bidmachine;

import io.bidmachine.protobuf.InitResponse;

/**
 * An init response together with the session key it was requested under.
 */
public final class AdNetworkResponse {
    public final InitResponse initResponse;
    public final String sessionKey;

    public AdNetworkResponse(InitResponse initResponse, String sessionKey) {
        this.initResponse = initResponse;
        this.sessionKey = sessionKey;
    }
}
