package io.bidmachine;

import io.bidmachine.utils.Errors;

/**
 * Hears an ad's lifecycle: loaded, load or show failure, impression, click and expiry.
 */
public interface AdListener {
    void onAdLoaded(IAd ad);

    void onAdLoadFailed(IAd ad, Errors errors);

    void onAdShowFailed(IAd ad, Errors errors);

    void onAdImpression(IAd ad);

    void onAdClicked(IAd ad);

    void onAdExpired(IAd ad);
}
