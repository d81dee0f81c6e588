package io.bidmachine;

/**
 * An ad that listeners hear about: BidMachineAd and AdView.
 */
public interface IAd {
}
