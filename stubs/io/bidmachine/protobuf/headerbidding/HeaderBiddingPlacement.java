// Stands in for the ad server's header-bidding placement protobuf message: its ad units.
package io.bidmachine.protobuf.headerbidding;

import java.util.ArrayList;
import java.util.List;

public final class HeaderBiddingPlacement {
    private final List<Object> adUnits;

    private HeaderBiddingPlacement(List<Object> adUnits) {
        this.adUnits = adUnits;
    }

    public List<Object> getAdUnitsList() {
        return adUnits;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final List<Object> adUnits = new ArrayList<>();

        public Builder addAllAdUnits(List<?> units) {
            // Null elements are kept; protobuf's addAll throws NullPointerException on them.
            adUnits.addAll(units);
            return this;
        }

        public List<Object> getAdUnitsList() {
            return adUnits;
        }

        public HeaderBiddingPlacement build() {
            return new HeaderBiddingPlacement(new ArrayList<>(adUnits));
        }
    }
}
