/*
 * Runnable that delivers one ad lifecycle callback to the listener of the ad held by an
 * AdContainer, with the callback chosen by an integer type fixed at construction. run reads
 * holder.ad and its listener when it executes, not when it is built, so a listener set or cleared
 * in between is honoured. Each branch logs before notifying and does nothing when the listener is
 * null.
 */
package io.bidmachine;

public final class AdEventNotifier implements Runnable {

    public final int type;
    public final AdContainer holder;

    public AdEventNotifier(final AdContainer holder, final int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Type 0 is loaded, 1 impression, 2 clicked and 3 rewarded; any other value, negative ones
        // included, falls to the default and reports expiry.
        switch (type) {
            case 0:
                // Loaded
                final BidMachineAd load = holder.ad;
                final AdListener loadListener = load.listener;
                if (loadListener != null) {
                    load.log("notify AdLoaded");
                    loadListener.onAdLoaded(load);
                }
                break;
            case 1:
                // Impression
                final BidMachineAd impression = holder.ad;
                final AdListener impressionListener = impression.listener;
                if (impressionListener != null) {
                    impression.log("notify AdImpression");
                    impressionListener.onAdImpression(impression);
                }
                break;
            case 2:
                // Clicked
                final BidMachineAd click = holder.ad;
                final AdListener clickListener = click.listener;
                if (clickListener != null) {
                    click.log("notify AdClicked");
                    clickListener.onAdClicked(click);
                }
                break;
            case 3:
                // Rewarded
                final BidMachineAd view = holder.ad;
                final AdListener viewListener = view.listener;
                // The rewarded callback goes only to listeners that also implement
                // AdRewardedListener, so a plain AdListener receives nothing for type 3.
                if (viewListener != null && viewListener instanceof AdRewardedListener) {
                    view.log("notify AdRewarded");
                    ((AdRewardedListener) viewListener).onAdRewarded(view);
                }
                break;
            default:
                // Expired
                final BidMachineAd expired = holder.ad;
                final AdListener expiredListener = expired.listener;
                if (expiredListener != null) {
                    expired.log("notify AdExpired");
                    expiredListener.onAdExpired(expired);
                }
        }
    }
}
