// Stands in for the ad SDK's protobuf LifecycleMetric (not on the class path): its state enum.
package io.bidmachine.protobuf.sdk;

public final class LifecycleMetric {
    private final java.util.List<LifecycleState> requiredStates;

    public LifecycleMetric(java.util.List<LifecycleState> requiredStates) {
        this.requiredStates = requiredStates;
    }

    public java.util.List<LifecycleState> getRequiredStatesList() {
        return requiredStates;
    }

    public enum LifecycleState {
        WINDOW_FOCUS, UNRECOGNIZED
    }
}
