/*
 * Runnable that performs one of several deferred actions on an untyped target, with the integer
 * type deciding both the cast applied and the action taken. Types 1 to 4 forward to callback or
 * static methods, type 0 closes a full-screen ad, and any other value treats the target as an
 * InitRequest.Builder. A type that does not match the target's class fails with ClassCastException
 * when run executes.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitRequest;

public final class CallbackRunner implements Runnable {

    public final int type;
    public final Object targetObject;

    public CallbackRunner(final Object targetObject, final int type) {
        this.type = type;
        this.targetObject = targetObject;
    }

    @Override
    public final void run() {
        switch (type) {
            case 4:
                final InitializationCallback callback = (InitializationCallback) targetObject;
                callback.onInitialized();
                break;
            case 1:
                final AdCridThreadHandler handler = (AdCridThreadHandler) targetObject;
                AdCridThreadHandler.process(handler);
                break;
            case 2:
                final Context context = (Context) targetObject;
                AdRequest.prepare(context);
                break;
            case 3:
                final NetworkRegistryCallback networkRegistryCallback = (NetworkRegistryCallback) targetObject;
                NetworkRegistry.notifyCallback(networkRegistryCallback);
                break;
            // The close is reported only to AdFullScreenListener implementations, along with
            // whether the finish was tracked; the destroy check runs regardless, so an ad with
            // duplicate showing disabled is destroyed after closing even with no listener.
            case 0:
                final AdContainer ad = (AdContainer) targetObject;
                final BidMachineAd bidMachineAd = ad.ad;
                final AdListener listener = bidMachineAd.listener;
                if (listener != null && listener instanceof AdFullScreenListener) {
                    bidMachineAd.log("notify AdClosed");
                    ((AdFullScreenListener) listener).onAdClosed(bidMachineAd, bidMachineAd.isFinishTracked.get());
                }
                if (bidMachineAd.isDuplicateShowDisabled()) {
                    bidMachineAd.log("duplicate showing is disabled, starting destroy internally");
                    bidMachineAd.destroy();
                }
                break;
            // Every unlisted type, negative ones included, writes a fixed ifa constant into the
            // builder.
            default:
                final InitRequest.Builder builder = (InitRequest.Builder)targetObject;
                builder.setIfa("00000000-0000-0000-0000-000000000000");
        }
    }
}
