package io.bidmachine;

import com.explorestack.protobuf.openrtb.Response;
import io.bidmachine.utils.Errors;

/**
 * Turns an auction answer into an AdResponse: the highest bid wins, and its BidInfo (the seat's
 * network adapter, the bid's ad) is told to the ad unit manager; with no bid the callback hears of
 * the failure.
 */
public final class AuctionResponseReader {
    private AuctionResponseReader() {
    }

    public static void read(AdRequestParameters params, NetworkAdUnitManager manager, Response response, CallbackAdapter callback) {
        Response.Seatbid bestSeat = null;
        Response.Seatbid.Bid best = null;
        for (Response.Seatbid seatbid : response.getSeatbidList()) {
            for (Response.Seatbid.Bid bid : seatbid.getBidList()) {
                if (best == null || bid.getPrice() > best.getPrice()) {
                    best = bid;
                    bestSeat = seatbid;
                }
            }
        }
        if (best == null) {
            callback.onRequestFailed(Errors.noResponse);
            return;
        }
        BidInfo winner = new BidInfo(params.getAdsType(), bestSeat, best, best.getMedia(), NetworkRegistry.adapterFor(bestSeat.getSeat()), null);
        manager.notifyNetworkAuctionResult(winner);
        callback.onRequestSuccess(new AdResponse(params, best.getPrice(), winner, true));
    }
}
