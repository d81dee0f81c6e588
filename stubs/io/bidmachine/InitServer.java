// Stands in for the ad SDK's init server: no network call; every init request is answered with an
// init response that sets nothing (each field at its default).
package io.bidmachine;

import io.bidmachine.protobuf.InitResponse;
import java.io.IOException;

public final class InitServer {
    private InitServer() {
    }

    public static InitResponse requestInit(String sellerId, String sessionId) throws IOException {
        return InitResponse.newBuilder().build();
    }
}
