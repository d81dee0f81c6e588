/*
 * AdEvent that only carries a BidMachineAd reference in a final field.
 */
package io.bidmachine;

public final class BidMachineAdWrapper implements AdEvent {

    public final BidMachineAd ad;

    public BidMachineAdWrapper(final BidMachineAd ad) {
        this.ad = ad;
    }
}
