package io.bidmachine;

import com.explorestack.protobuf.openrtb.Response;
import io.bidmachine.utils.Errors;

/**
 * Turns an auction answer into an AdResponse: the highest bid wins and is told to the ad unit
 * manager; with no bid the callback hears of the failure.
 */
public final class c0_2 {
    private c0_2() {
    }

    public static void a(AdRequestParameters params, NetworkAdUnitManager manager, Response response, CallbackAdapter callback) {
        Response.Seatbid.Bid best = null;
        for (Response.Seatbid seatbid : response.getSeatbidList()) {
            for (Response.Seatbid.Bid bid : seatbid.getBidList()) {
                if (best == null || bid.getPrice() > best.getPrice()) {
                    best = bid;
                }
            }
        }
        if (best == null) {
            callback.onRequestFailed(Errors.noResponse);
            return;
        }
        manager.notifyNetworkAuctionResult(best);
        callback.onRequestSuccess(new AdResponse(params, best.getPrice(), best, true));
    }
}
