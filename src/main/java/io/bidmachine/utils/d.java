package io.bidmachine.utils;

import io.bidmachine.iab.utils.n_2;
import io.bidmachine.unified.h_2;
import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;

/**
 * Once a click URL was opened, tells the adapter's callback of the click and the creative that
 * its click is handled.
 */
public final class d implements ResultCallback {
    private final h_2 adCallback;
    private final n_2 clickCallback;

    public d(h_2 adCallback, n_2 clickCallback) {
        this.adCallback = adCallback;
        this.clickCallback = clickCallback;
    }

    @Override
    public void onComplete(Result result) {
        if (result.successful) {
            adCallback.onAdClicked();
        }
        clickCallback.a();
    }
}
