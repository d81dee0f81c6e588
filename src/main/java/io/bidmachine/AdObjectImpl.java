/*
 * Pairs a network adapter's unified ad with the callback its rendering reports to; both are fixed
 * in the constructor and returned unchanged by the getters.
 */
package io.bidmachine;

import io.bidmachine.unified.UnifiedAd;

/**
 * The ad object a network adapter renders, with its process callback.
 */
public class AdObjectImpl {
    private final AdProcessCallback adProcessCallback;
    private final UnifiedAd unifiedAd;

    public AdObjectImpl(AdProcessCallback adProcessCallback, UnifiedAd unifiedAd) {
        this.adProcessCallback = adProcessCallback;
        this.unifiedAd = unifiedAd;
    }

    public AdProcessCallback getAdProcessCallback() {
        return adProcessCallback;
    }

    public UnifiedAd getUnifiedAd() {
        return unifiedAd;
    }
}
