package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdListener;
import io.bidmachine.util.ErrorInfo;

/**
 * Kind 0 passes the result to e; any other kind passes it to r.
 */
public final class AdViewNotifyTask implements Runnable {

    public final AdContainerView view;
    public final ErrorInfo result;
    public final int kind;

    public AdViewNotifyTask(AdContainerView view, ErrorInfo result, int kind) {
        this.kind = kind;
        this.view = view;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // A null result throws before the listener check, so a missing listener does not
                // hide it.
                result.getClass();
                final AdListener displayListener = view.adViewListener;
                if (displayListener != null) {
                    displayListener.onAdFailToLoad(view, result);
                }
                break;
            default:
                result.getClass();
                final AdListener loadListener = view.adViewListener;
                if (loadListener != null) {
                    loadListener.onAdFailToShow(view, result);
                }
                break;
        }
    }
}
