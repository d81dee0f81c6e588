package io.bidmachine;

import io.bidmachine.core.Logger;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.utils.Errors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A loaded or loading ad: its current request, listener and process callback.
 */
public class BidMachineAd implements IAd {
    public AdListener listener;
    public AdRequest adRequest;
    public AdProcessCallback adProcessCallback;
    public final AtomicBoolean isFinishTracked = new AtomicBoolean(false);
    public boolean duplicateShowDisabled = true;
    public boolean destroyed;

    public void log(String message) {
        Logger.log(getClass().getSimpleName() + ": " + message);
    }

    public boolean isDuplicateShowDisabled() {
        return duplicateShowDisabled;
    }

    public void processRequestSuccess(AdRequest request) {
        ThreadUtils.runOnUiThread(new AdEventNotifier(new AdContainer(this), 0));
    }

    public void processRequestFail(Errors errors) {
        ThreadUtils.runOnUiThread(new AdFailNotifier(new AdContainer(this), errors, 1));
    }

    public void destroy() {
        destroyed = true;
        AdRequest request = adRequest;
        adRequest = null;
        if (request != null) {
            request.destroy();
        }
    }
}
