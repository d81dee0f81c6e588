/*
 * Executable that applies an init response, received as an AdNetworkResponse, to the SdkCore
 * owning the CallbackAdapter. Type 0 applies the response together with the current session id and
 * the response's session key; any other type registers each ad network listed in the response
 * against the core's context.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.AdNetwork;

import java.util.List;

public final class ResponseExecutor implements Executable {

    public final int type;
    public final CallbackAdapter holder;

    public ResponseExecutor(final CallbackAdapter holder, final int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void execute(final Object o) {
        final AdNetworkResponse response = (AdNetworkResponse) o;
        switch (type) {
            case 0:
                ((SdkCore) holder.owner).applyInitResponse(SessionManager.get().getSessionId(),
                        response.initResponse,
                        response.sessionKey);
                break;
            default:
                // Without a context nothing is registered, and the response is dropped for this
                // type.
                final Context context = ((SdkCore) holder.owner).getContext();
                if (context != null) {
                    final List<AdNetwork> networks = response.initResponse.getAdNetworksList();
                    if (networks != null) {
                        for (AdNetwork network : networks) {
                            NetworkRegistry.registerInitNetwork(context, network);
                        }
                    }
                }
        }
    }
}
