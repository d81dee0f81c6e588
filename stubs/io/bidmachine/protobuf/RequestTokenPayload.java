// Stands in for the ad server's bid token payload protobuf message: placement and token hash.
package io.bidmachine.protobuf;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

public final class RequestTokenPayload {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PlacementBuilder placementBuilder = new PlacementBuilder();
        private String tokenHashValue = "";

        public PlacementBuilder getPlacementBuilder() {
            return placementBuilder;
        }

        public Builder setTokenHashValue(String tokenHashValue) {
            // Accepts null; protobuf's generated string setters throw NullPointerException.
            this.tokenHashValue = tokenHashValue;
            return this;
        }

        public String getTokenHashValue() {
            return tokenHashValue;
        }
    }

    public static final class PlacementBuilder {
        private HeaderBiddingPlacement hbPlacement;

        public PlacementBuilder setHbPlacement(HeaderBiddingPlacement.Builder builder) {
            this.hbPlacement = builder.build();
            return this;
        }

        public HeaderBiddingPlacement getHbPlacement() {
            return hbPlacement;
        }
    }
}
