// Stands in for the ad SDK's request cancel callback (obfuscated).
package io.bidmachine.core;

public interface c_2 {
    void onCanceled();
}
