// Stands in for the ad auction server: no network call; every auction request is answered with no fill.
package io.bidmachine;

import io.bidmachine.core.b;
import io.bidmachine.utils.Errors;

public final class AuctionServer {
    private AuctionServer() {
    }

    public static void send(ApiRequest request, b callback) {
        callback.e(Errors.noResponse);
    }
}
