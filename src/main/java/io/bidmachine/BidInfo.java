/*
 * Collects the details of one bid from OpenRTB response objects. Ids, price, deal and campaign
 * come from the bid, the seat from the seatbid, and the creative id from the ad. Custom params
 * come from the optional ad extension, client params from the ad type's header-bidding ad, and a
 * creative format is inferred from the ad's display or video part. toString prints a short subset
 * of these fields for logs.
 */
package io.bidmachine;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.openrtb.Response;

import io.bidmachine.models.BidResult;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.HashMap;
import java.util.Map;

public final class BidInfo implements BidResult {

    /**
     * A fresh map, left empty when adExt is null or when reading its params throws.
     */
    public final HashMap customParams;

    /**
     * Left empty when the ad type yields no header-bidding ad for this ad.
     */
    public final HashMap clientParams;

    public final String adapterKey;

    public final String bidId;
    public final String demandSource;
    public final double price;
    public final CreativeFormat creativeFormat;
    public final String creativeId;
    public final String campaignId;

    public final String dealId;

    public BidInfo(
            @NonNull AdsType adsType,
            @NonNull Response.Seatbid seatbid,
            @NonNull Response.Seatbid.Bid bid,
            @NonNull Ad ad,
            @NonNull NetworkAdapter adapter,
            @Nullable AdExtension adExt) {
        this.bidId = bid.getId();
        this.demandSource = seatbid.getSeat();
        this.price = bid.getPrice();
        this.dealId = bid.getDeal();
        this.creativeId = ad.getId();
        this.campaignId = bid.getCid();
        String[] adDomains = ad.getAdomainCount() > 0 ? ad.getAdomainList_2().toArray(new String[0]) : null;

        // Create ext map
        HashMap customParams = new HashMap();
        if (adExt != null) {
            try {
                // Exceptions are swallowed, so a bad extension only leaves customParams empty and
                // does not stop the bid from being built.
                customParams.putAll(adExt.getCustomParamsMap());
            } catch (Exception e) {
                // pass
            }
        }

        this.customParams = customParams;
        this.adapterKey = adapter.getKey();

        HeaderBiddingAd headerBiddingAd = adsType.obtainHeaderBiddingAd(ad);
        HashMap clientParams = new HashMap();
        if (headerBiddingAd != null) {
            Map<String, String> headerParams = headerBiddingAd.getClientParamsMap();
            if (headerParams != null) {
                clientParams.putAll(headerParams);
            }
        }
        this.clientParams = clientParams;

        CreativeFormat creativeFormat = null;
        // Display takes precedence over video. A display with a banner or non-empty markup counts
        // as Banner even if it also has native. A display with none of these leaves the format
        // null, as does an ad with neither display nor video.
        if (ad.hasDisplay()) {
            Ad.Display display = ad.getDisplay();
            if (display.hasBanner() || !TextUtils.isEmpty(display.getAdm())) {
                creativeFormat = CreativeFormat.Banner;
            } else if (display.hasNative()) {
                creativeFormat = CreativeFormat.Native;
            }
        } else if (ad.hasVideo()) {
            creativeFormat = CreativeFormat.Video;
        }
        this.creativeFormat = creativeFormat;
    }

    @Override
    public String toString() {
        return "id=" + bidId +
                ", demandSource=" + demandSource +
                ", price=" + price +
                ", creativeId=" + creativeId +
                ", cid=" + campaignId;
    }
}
