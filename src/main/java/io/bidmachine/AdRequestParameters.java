package io.bidmachine;

import io.bidmachine.protobuf.ResponsePayload;

/**
 * What an ad request asks for: the ads type, the lowest price it takes and, for header bidding,
 * the bid payload it was won with.
 */
public final class AdRequestParameters {
    private final AdsType adsType;
    private final double priceFloor;
    private final ResponsePayload bidPayload;

    public AdRequestParameters(AdsType adsType, double priceFloor, ResponsePayload bidPayload) {
        this.adsType = adsType;
        this.priceFloor = priceFloor;
        this.bidPayload = bidPayload;
    }

    public AdsType getAdsType() {
        return adsType;
    }

    public ResponsePayload getBidPayload() {
        return bidPayload;
    }

    /**
     * A cached response fits a request of the same ads type.
     */
    public boolean isParametersMatched(AdRequestParameters other) {
        return other != null && other.adsType == adsType;
    }

    public boolean isPricePassedByPriceFloor(double price) {
        return price >= priceFloor;
    }
}
