/*
 * Runnable that restarts an ad request: it clears the request's earlier state, arms a fresh
 * timeout, starts auction tracking, then continues either from a preset bid payload or by building
 * a request from the context. Any throwable along the way is logged and turned into a request
 * failure instead of escaping the thread.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.core.Logger;
import io.bidmachine.protobuf.ResponsePayload;
import io.bidmachine.utils.Errors;

public final class AdRequestLoader implements Runnable {

    public final AdRequest request;
    public final Context context;

    public AdRequestLoader(final AdRequest request, final Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public final void run() {
        final AdRequest request = this.request;
        final Context context = this.context;
        try {
            // Clearing earlier state first lets the same request be loaded again: the previous
            // response is detached and both completion flags are reset before the new timeout is
            // armed.
            request.cancel();
            request.unsubscribeTimeOut();
            if (request.adResponse != null) {
                request.adResponse.detachAdRequest(request);
                request.adResponse = null;
            }
            request.isApiRequestCanceled.set(false);
            request.isApiRequestCompleted.set(false);
            request.subscribeTimeOut();
            request.log(new com.squareup.picasso.a_2(14));
            request.trackingObject.eventStart(TrackEventType.AuctionRequest);
            // A payload already present in the parameters takes priority; only without one does
            // the request go to processRequestObject.
            ResponsePayload payload = request.adRequestParameters.getBidPayload();
            if (payload != null) {
                request.processBidPayload(payload);
            } else {
                request.processRequestObject(context);
            }
        } catch (Throwable error) {
            Logger.logException(error);
            request.processRequestFail(Errors.create("Exception loading ad request", error));
        }

    }
}
