// Stands in for the ad SDK's interstitial request builder: a request for the placement, no price floor, its placements built by HeaderBiddingPlacementFactory.
package io.bidmachine.interstitial;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdsType;
import io.bidmachine.displays.HeaderBiddingPlacementFactory;

public final class InterstitialPlacementRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public InterstitialPlacementRequestBuilder(AdPlacementConfig placementConfig) {
        super(placementConfig);
    }

    @Override
    public AdRequest build() {
        return new AdRequest(AdsType.Interstitial, placementConfig, new AdRequestParameters(AdsType.Interstitial, 0d, null), new HeaderBiddingPlacementFactory());
    }
}
