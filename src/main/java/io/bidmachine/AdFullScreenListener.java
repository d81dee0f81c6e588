package io.bidmachine;

/**
 * A listener of full-screen ads, which also hears when the ad is closed.
 */
public interface AdFullScreenListener extends AdListener {
    void onAdClosed(IAd ad, boolean finished);
}
