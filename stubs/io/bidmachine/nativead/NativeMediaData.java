// Stands in for the ad SDK's native media data interface.
package io.bidmachine.nativead;

public interface NativeMediaData {
}
