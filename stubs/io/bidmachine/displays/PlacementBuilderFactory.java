// Stands in for the ad SDK's placement builder factory interface.
package io.bidmachine.displays;

import com.explorestack.protobuf.Message;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.unified.UnifiedRequestData;
import java.util.Collection;
import java.util.List;

/**
 * Returns a placement's message builder from the request, ad type, adapters and networks.
 */
public interface PlacementBuilderFactory {
    Message.Builder create(ContextProvider contextProvider, UnifiedRequestData requestData, AdsType adsType, Collection adapters, List networks, AdPlacementConfig placementConfig, int index);
}
