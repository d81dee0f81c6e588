package io.bidmachine;

/**
 * A listener of rewarded ads, which also hears when the reward is earned.
 */
public interface AdRewardedListener extends AdListener {
    void onAdRewarded(IAd ad);
}
