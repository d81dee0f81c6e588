// Stands in for the ad SDK's rewarded request builder: a request for the placement, no price floor, its placements built by HeaderBiddingPlacementFactory.
package io.bidmachine.rewarded;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdsType;
import io.bidmachine.displays.HeaderBiddingPlacementFactory;

public final class RewardedPlacementRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public RewardedPlacementRequestBuilder(AdPlacementConfig placementConfig) {
        super(placementConfig);
    }

    @Override
    public AdRequest build() {
        return new AdRequest(AdsType.Rewarded, placementConfig, new AdRequestParameters(AdsType.Rewarded, 0d, null), new HeaderBiddingPlacementFactory());
    }
}
