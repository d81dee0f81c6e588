/*
 * Runnable that reports a failure, with the Errors value captured at construction, to the listener
 * of the AdContainer's ad. Type 0 reports a show failure and every other type reports a load
 * failure. Nothing is sent if the ad has no listener when run executes.
 */
package io.bidmachine;

import io.bidmachine.utils.Errors;

public final class AdFailNotifier implements Runnable {

    public final int type;
    public final AdContainer holder;
    public final Errors error;

    public AdFailNotifier(final AdContainer holder, final Errors error, final int type) {
        this.type = type;
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // ShowFail
                final BidMachineAd show = holder.ad;
                final AdListener showListener = show.listener;
                if (showListener != null) {
                    show.log("notify AdShowFailed");
                    showListener.onAdShowFailed(show, error);
                }
                break;
            // Any non-zero type lands here, so callers must pass 0 only for show failures.
            default:
                // LoadFail
                final BidMachineAd load = holder.ad;
                final AdListener loadListener = load.listener;
                if (loadListener != null) {
                    load.log("notify AdLoadFailed");
                    loadListener.onAdLoadFailed(load, error);
                }
        }
    }
}
