package io.bidmachine;

/**
 * Carries an ad into the notifier runnables.
 */
public final class AdContainer {
    public final BidMachineAd ad;

    public AdContainer(BidMachineAd ad) {
        this.ad = ad;
    }
}
