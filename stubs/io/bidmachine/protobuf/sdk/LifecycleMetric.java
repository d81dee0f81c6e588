// Stands in for the ad SDK's protobuf LifecycleMetric (not on the class path): its state enum.
package io.bidmachine.protobuf.sdk;

public final class LifecycleMetric {
    public enum LifecycleState {
        UNRECOGNIZED
    }
}
