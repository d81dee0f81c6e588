// Stands in for the ad server's bid token configuration protobuf message.
package io.bidmachine.protobuf;

import java.util.ArrayList;
import java.util.List;

public final class TokenConfiguration implements java.io.Serializable {
    private final String type;
    private final int expirationTime;
    private final List<AdNetwork> adNetworks;

    private TokenConfiguration(String type, int expirationTime, List<AdNetwork> adNetworks) {
        this.type = type;
        this.expirationTime = expirationTime;
        this.adNetworks = adNetworks;
    }

    public String getType() {
        return type;
    }

    public int getExpirationTime() {
        return expirationTime;
    }

    /**
     * Returns a mutable list owned by this message; protobuf's list getters return unmodifiable
     * lists, so adding to one there throws.
     */
    public List<AdNetwork> getAdNetworksList() {
        return adNetworks;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String type = "";
        private int expirationTime;
        private final List<AdNetwork> adNetworks = new ArrayList<>();

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setExpirationTime(int expirationTime) {
            this.expirationTime = expirationTime;
            return this;
        }

        public Builder addAdNetworks(AdNetwork network) {
            adNetworks.add(network);
            return this;
        }

        public TokenConfiguration build() {
            return new TokenConfiguration(type, expirationTime, new ArrayList<>(adNetworks));
        }
    }
}
