package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.a_2;
import io.bidmachine.util.f_2;

/**
 * Kind 0 passes the result to e; any other kind passes it to r.
 */
public final class AdViewNotifyTask implements Runnable {

    public final k_2 view;
    public final f_2 result;
    public final int kind;

    public AdViewNotifyTask(k_2 view, f_2 result, int kind) {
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
                final a_2 displayListener = view.m;
                if (displayListener != null) {
                    displayListener.e(view, result);
                }
                break;
            default:
                result.getClass();
                final a_2 loadListener = view.m;
                if (loadListener != null) {
                    loadListener.r(view, result);
                }
                break;
        }
    }
}
