package io.bidmachine;

import android.content.Context;
import io.bidmachine.core.Logger;
import io.bidmachine.core.ThreadUtils;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;
import io.bidmachine.utils.Errors;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A loaded or loading ad: its current request, listener and process callback. As its own process
 * callback it tells the listener of each step on the main thread.
 */
public class BidMachineAd implements IAd, AdProcessCallback {
    public AdListener listener;
    public AdRequest adRequest;
    public AdProcessCallback adProcessCallback = this;
    public final AtomicBoolean isFinishTracked = new AtomicBoolean(false);
    public boolean duplicateShowDisabled = true;
    public boolean destroyed;

    public void log(String message) {
        Logger.log(getClass().getSimpleName() + ": " + message);
    }

    public boolean isDuplicateShowDisabled() {
        return duplicateShowDisabled;
    }

    /**
     * Makes the request this ad's current one and loads it; its outcome comes back through
     * AdRequestListenerImpl.
     */
    public void load(Context context, AdRequest request) {
        adRequest = request;
        request.addListener(new AdRequestListenerImpl(this));
        request.load(context);
    }

    public void processRequestSuccess(AdRequest request) {
        processLoadSuccess();
    }

    public void processRequestFail(Errors errors) {
        processLoadFail(errors);
    }

    @Override
    public void processLoadSuccess() {
        ThreadUtils.runOnUiThread(new AdEventNotifier(new AdContainer(this), 0));
    }

    @Override
    public void processLoadFail(Errors errors) {
        ThreadUtils.runOnUiThread(new AdFailNotifier(new AdContainer(this), errors, 1));
    }

    /**
     * The shown ad's response is never handed out again.
     */
    @Override
    public void processShown() {
        AdRequest request = adRequest;
        if (request != null && request.adResponse != null) {
            request.adResponse.markShown();
        }
        ThreadUtils.runOnUiThread(new AdEventNotifier(new AdContainer(this), 1));
    }

    @Override
    public void processShowFail(Errors errors) {
        ThreadUtils.runOnUiThread(new AdFailNotifier(new AdContainer(this), errors, 0));
    }

    @Override
    public void processClosed() {
        ThreadUtils.runOnUiThread(new CallbackRunner(new AdContainer(this), 0));
    }

    /**
     * A finished ad is tracked as finished and, for a rewarded listener, rewarded.
     */
    @Override
    public void processFinished() {
        isFinishTracked.set(true);
        ThreadUtils.runOnUiThread(new AdEventNotifier(new AdContainer(this), 3));
    }

    @Override
    public void processExpired() {
        ThreadUtils.runOnUiThread(new AdEventNotifier(new AdContainer(this), 4));
    }

    @Override
    public void onVisibilityTrackerViewabilityEvent(ViewabilityEvent event, Errors errors) {
    }

    @Override
    public void onEngagedClick(Map<String, ?> context) {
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
