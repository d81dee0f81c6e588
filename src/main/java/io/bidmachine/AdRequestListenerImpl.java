/*
 * Forwards request lifecycle events to a BidMachineAd, but only when the reporting AdRequest is
 * the very instance the ad currently holds in its adRequest field; events from any other request
 * are dropped.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.models.AuctionResult;
import io.bidmachine.utils.Errors;

public final class AdRequestListenerImpl implements AdRequest.AdRequestListener {

    public final BidMachineAd ad;

    public AdRequestListenerImpl(@NonNull BidMachineAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onRequestExpired(@NonNull AdRequest adRequest) {
        // Reference comparison, not equals: an event from a request the ad no longer holds is
        // ignored.
        if (adRequest == ad.adRequest) {
            ad.adProcessCallback.processExpired();
        }
    }

    @Override
    public final void onRequestFailed(@NonNull AdRequest adRequest, @NonNull Errors errors) {
        if (adRequest == ad.adRequest) {
            ad.processRequestFail(errors);
        }
    }

    @Override
    public final void onRequestSuccess(@NonNull AdRequest adRequest, @NonNull AuctionResult auctionResult) {
        if (adRequest == ad.adRequest) {
            ad.processRequestSuccess(adRequest);
        }
    }
}
