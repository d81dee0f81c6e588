package io.bidmachine;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.adcom.Ad;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

/** The ad formats the SDK serves; getName() is the key its per-format settings use. */
public enum AdsType {
    Banner("banner"), Interstitial("interstitial"), Rewarded("rewarded"), Native("native");

    private final String name;

    AdsType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The header-bidding ad packed in the ad's extensions, or null.
     */
    public HeaderBiddingAd obtainHeaderBiddingAd(Ad ad) {
        for (Any any : ad.getExtProtoList()) {
            try {
                return any.unpack(HeaderBiddingAd.class);
            } catch (Exception ignored) {
                // another extension
            }
        }
        return null;
    }
}
