// Stands in for the ad server's header-bidding ad protobuf message: client parameters.
package io.bidmachine.protobuf.headerbidding;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class HeaderBiddingAd {
    private final Map<String, String> clientParams;

    public HeaderBiddingAd(Map<String, String> clientParams) {
        this.clientParams = clientParams == null ? Collections.<String, String>emptyMap() : new HashMap<>(clientParams);
    }

    public Map<String, String> getClientParamsMap() {
        return clientParams;
    }
}
