// Stands in for the ad SDK's native request builder: a request for the placement, no price floor, its placements built by HeaderBiddingPlacementFactory.
package io.bidmachine.nativead;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdsType;
import io.bidmachine.displays.HeaderBiddingPlacementFactory;

public final class NativePlacementRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public NativePlacementRequestBuilder(AdPlacementConfig placementConfig) {
        super(placementConfig);
    }

    @Override
    public AdRequest build() {
        return new AdRequest(AdsType.Native, placementConfig, new AdRequestParameters(AdsType.Native, 0d, null), new HeaderBiddingPlacementFactory());
    }
}
