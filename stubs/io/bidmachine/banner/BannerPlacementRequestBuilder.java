// Stands in for the ad SDK's banner request builder: a request for the placement, no price floor, its placements built by HeaderBiddingPlacementFactory.
package io.bidmachine.banner;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdsType;
import io.bidmachine.displays.HeaderBiddingPlacementFactory;

public final class BannerPlacementRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public BannerPlacementRequestBuilder(AdPlacementConfig placementConfig) {
        super(placementConfig);
    }

    @Override
    public AdRequest build() {
        return new AdRequest(AdsType.Banner, placementConfig, new AdRequestParameters(AdsType.Banner, 0d, null), new HeaderBiddingPlacementFactory());
    }
}
