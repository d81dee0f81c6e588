// Stands in for the ad SDK's placement builders: a display placement (a video one for rewarded ads)
// whose extension holds one header-bidding ad unit for each network asked for.
package io.bidmachine.displays;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.adcom.Placement;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.protobuf.AdNetwork;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;
import io.bidmachine.unified.UnifiedRequestData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HeaderBiddingPlacementFactory implements PlacementBuilderFactory {
    @Override
    public Message.Builder create(ContextProvider contextProvider, UnifiedRequestData requestData, AdsType adsType, Collection adapters, List networks, AdPlacementConfig placementConfig, int index) {
        List<String> adUnits = new ArrayList<>();
        for (Object network : networks) {
            adUnits.add(((AdNetwork) network).getName());
        }
        Any ext = Any.pack(HeaderBiddingPlacement.newBuilder().addAllAdUnits(adUnits).build());
        if (adsType == AdsType.Rewarded) {
            return new Placement.VideoPlacement.Builder().addExtProto(ext);
        }
        return new Placement.DisplayPlacement.Builder().addExtProto(ext);
    }
}
