/*
 * Runnable with two modes chosen by the constructor: type 0 holds an AdRequest strongly, while
 * type 1 holds a BidMachineSession only through a WeakReference so a queued task does not keep the
 * session alive. For a request it tries to take the best cached response from AdResponseManager;
 * for a session it starts init tracking and posts a SessionStartTask.
 */
package io.bidmachine;

import io.bidmachine.core.ThreadUtils;
import io.bidmachine.utils.Errors;

import java.lang.ref.WeakReference;

public final class AdRequestTask implements Runnable {

    public final int type;
    public final Object target;

    public AdRequestTask(final AdRequest request) {
        this.type = 0;
        this.target = request;
    }

    public AdRequestTask(final BidMachineSession session) {
        this.type = 1;
        this.target = new WeakReference<>(session);
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                final AdRequest request = (AdRequest) target;
                final AdResponse response = AdResponseManager.getInstance().takeBestResponse(request.adRequestParameters);
                if (response != null) {
                    request.processApiRequestSuccess(response);
                } else {
                    request.processApiRequestFail(Errors.noResponse, false);
                    request.cancel();
                }
                break;
            default:
                final BidMachineSession session = ((WeakReference<BidMachineSession>) target).get();
                // If the session has been collected, the task does nothing.
                if (session != null) {
                    session.trackingObject.eventStart(TrackEventType.InitLoading, null);
                    ThreadUtils.post(new SessionStartTask(session));
                }
        }
    }
}
