// Stands in for the ad SDK's background task interface.
package io.bidmachine.internal;

public interface BackgroundTask {
    void execute();
}
