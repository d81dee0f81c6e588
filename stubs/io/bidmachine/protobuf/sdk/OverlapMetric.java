// Stands in for the ad SDK's protobuf OverlapMetric (not on the class path): its scope enum.
package io.bidmachine.protobuf.sdk;

public final class OverlapMetric {
    private final OverlapScope scope;
    private final int maxOverlapPercentage;

    public OverlapMetric(OverlapScope scope, int maxOverlapPercentage) {
        this.scope = scope;
        this.maxOverlapPercentage = maxOverlapPercentage;
    }

    public OverlapScope getScope() {
        return scope;
    }

    public int getMaxOverlapPercentage() {
        return maxOverlapPercentage;
    }

    public enum OverlapScope {
        VIEW_SIBLINGS, ALL_VIEWS, WINDOWS, UNRECOGNIZED
    }
}
