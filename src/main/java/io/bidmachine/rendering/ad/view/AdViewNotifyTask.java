/*
 * Runnable that delivers an ErrorInfo failure from an AdContainerView to its current
 * adViewListener, when one is set.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdListener;
import io.bidmachine.util.ErrorInfo;

/**
 * Kind 0 passes the result to onAdFailToLoad; any other kind passes it to onAdFailToShow.
 */
public final class AdViewNotifyTask implements Runnable {

    public final AdContainerView view;
    public final ErrorInfo result;
    /**
     * The kind mapping is the reverse of FullScreenErrorTask, where 0 means a failure to show.
     */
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
                // getClass() throws NullPointerException for a null result, even when no listener
                // is set.
                result.getClass();
                final AdListener loadFailListener = view.adViewListener;
                if (loadFailListener != null) {
                    loadFailListener.onAdFailToLoad(view, result);
                }
                break;
            default:
                result.getClass();
                final AdListener showFailListener = view.adViewListener;
                if (showFailListener != null) {
                    showFailListener.onAdFailToShow(view, result);
                }
                break;
        }
    }
}
