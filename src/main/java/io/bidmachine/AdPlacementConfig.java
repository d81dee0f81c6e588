package io.bidmachine;

/**
 * What a bid token is requested for: the ad format.
 */
public final class AdPlacementConfig {
    private final AdFormat adFormat;

    public AdPlacementConfig(AdFormat adFormat) {
        this.adFormat = adFormat;
    }

    public AdFormat getAdFormat() {
        return adFormat;
    }
}
