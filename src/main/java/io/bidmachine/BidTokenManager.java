/*
 * Creates bid tokens for header bidding. createBidToken builds an AdRequest for the placement's ad
 * format and collects header-bidding ad units from its placement formats. It then registers a
 * BidToken in the shared bidTokens map keyed by its id, starts its expiration, and writes the
 * placement and id into the payload builder. Per-format TokenConfiguration values supply the ad
 * networks and expiration time, and removeBidToken takes a token out of the map and stops its
 * expiration. Both maps are static concurrent maps shared across threads.
 */
package io.bidmachine;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.adcom.Placement;

import io.bidmachine.core.Logger;
import io.bidmachine.protobuf.RequestTokenPayload;
import io.bidmachine.protobuf.TokenConfiguration;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BidTokenManager {

    @NonNull
    public static final BidMachineTrackingObject trackingObject = new BidMachineTrackingObject();

    /**
     * Read by createBidToken per AdFormat; a format with no entry falls back to a default
     * configuration.
     */
    @NonNull
    public static final ConcurrentHashMap<AdFormat, TokenConfiguration> tokenConfigurations = new ConcurrentHashMap<>();
    /**
     * Live tokens keyed by their id, which is also written into the payload as the token hash
     * value.
     */
    @NonNull
    public static final ConcurrentHashMap<String, BidToken> bidTokens = new ConcurrentHashMap<>();

    public static void createBidToken(
            @NonNull Context context,
            @NonNull RequestTokenPayload.Builder payloadBuilder,
            @NonNull AdPlacementConfig adPlacementConfig) {
        try {
            // Formats other than the four handled leave builder null, and the method returns
            // without touching the payload.
            AdRequest.AdRequestBuilderImpl builder = null;
            AdFormat adFormat = adPlacementConfig.getAdFormat();
            if (adFormat instanceof AdFormat.Banner) {
                builder = new io.bidmachine.banner.BannerPlacementRequestBuilder(adPlacementConfig);
            } else if (adFormat instanceof AdFormat.Interstitial) {
                builder = new io.bidmachine.interstitial.InterstitialPlacementRequestBuilder(adPlacementConfig);
            } else if (adFormat instanceof AdFormat.Rewarded) {
                builder = new io.bidmachine.rewarded.RewardedPlacementRequestBuilder(adPlacementConfig);
            } else if (adFormat instanceof AdFormat.Native) {
                builder = new io.bidmachine.nativead.NativePlacementRequestBuilder(adPlacementConfig);
            }

            AdRequest adRequest = builder == null ? null : builder.build();
            if (adRequest == null) {
                return;
            }

            NetworkRegistry.registerAndInitializeCoreNetworks(context);

            AdFormat tokenAdFormat = adPlacementConfig.getAdFormat();
            // A null format, or one with no stored configuration, gets a configuration holding
            // only an expiration time of 300, so its ad networks list is empty.
            TokenConfiguration configuration = tokenAdFormat == null ? null : tokenConfigurations.get(tokenAdFormat);
            if (configuration == null) {
                configuration = TokenConfiguration.newBuilder()
                        .setExpirationTime(300)
                        .build();
            }
            HeaderBiddingPlacement.Builder hbPlacementBuilder = HeaderBiddingPlacement
                    .newBuilder();
            List<Message.Builder> placementFormatBuilders = adRequest.collectPlacementFormats(
                    context,
                    configuration.getAdNetworksList(),
                    null
            );
            // Only display and video placement builders are inspected; ad units from their ext
            // proto entries are all appended to one shared header-bidding builder.
            for (Message.Builder placementBuilder : placementFormatBuilders) {
                if (placementBuilder instanceof Placement.DisplayPlacement.Builder) {
                    Placement.DisplayPlacement.Builder displayPlacementBuilder =
                            (Placement.DisplayPlacement.Builder) placementBuilder;
                    addHeaderBiddingPlacements(hbPlacementBuilder, displayPlacementBuilder.getExtProtoList());
                } else if (placementBuilder instanceof Placement.VideoPlacement.Builder) {
                    Placement.VideoPlacement.Builder videoPlacementBuilder =
                            (Placement.VideoPlacement.Builder) placementBuilder;
                    addHeaderBiddingPlacements(hbPlacementBuilder, videoPlacementBuilder.getExtProtoList());
                }
            }
            // No ad units means no token: the method returns before creating or registering
            // anything.
            if (hbPlacementBuilder.getAdUnitsList().isEmpty()) {
                return;
            }
            BidToken bidToken = new BidToken(
                    adRequest,
                    configuration.getExpirationTime(),
                    new io.bidmachine.media3.exoplayer.source.chunk.k_2(8)
            );
            // Registered under its id; removeBidToken looks tokens up by this same id, which the
            // payload carries as its hash value.
            bidTokens.put(bidToken.getId(), bidToken);
            bidToken.startExpiration();

            payloadBuilder
                    .getPlacementBuilder()
                    .setHbPlacement(hbPlacementBuilder);
            payloadBuilder.setTokenHashValue(bidToken.getId());
            Logger.logWithTag("BidTokenManager", new BidTokenLogMessage(bidToken, 0));
        } catch (Throwable t) {
            removeBidToken(payloadBuilder.getTokenHashValue());
        }
    }

    /**
     * Unpacks each Any as a HeaderBiddingPlacement and appends its ad units to the builder; an
     * entry that fails to unpack is skipped without affecting the rest.
     */
    public static void addHeaderBiddingPlacements(
            @NonNull HeaderBiddingPlacement.Builder builder,
            @NonNull List<Any> list) {
        for (Any any : list) {
            try {
                builder.addAllAdUnits(any.unpack(HeaderBiddingPlacement.class).getAdUnitsList());
            } catch (Throwable ignored) {
            }
        }
    }

    @Nullable
    public static BidToken removeBidToken(@NonNull String tokenHashValue) {
        final BidToken bidToken = bidTokens.remove(tokenHashValue);
        if (bidToken != null) {
            bidToken.stopExpiration();
        }
        return bidToken;
    }
}
