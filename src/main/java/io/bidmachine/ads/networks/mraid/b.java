package io.bidmachine.ads.networks.mraid;

import io.bidmachine.iab.utils.n_2;
import io.bidmachine.util.Result;
import io.bidmachine.util.ResultCallback;

/**
 * Tells the MRAID creative its click is handled once the click URL was opened (kinds 2 and 3:
 * the banner and the full-screen presenter).
 */
public final class b implements ResultCallback {
    private final n_2 callback;
    public final int kind;

    public b(n_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Result result) {
        callback.a();
    }
}
