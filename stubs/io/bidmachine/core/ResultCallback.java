// Stands in for the ad SDK's result callback interface.
package io.bidmachine.core;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Object error);
}
