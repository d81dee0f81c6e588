// Stands in for the ad SDK's network request callback (obfuscated): success with the data, or
// failure (e) with the error.
package io.bidmachine.core;

public interface b {
    void onSuccess(Object data);

    void e(Object error);
}
