// Stands in for the ad SDK's protobuf VisibilityMetric (not on the class path): its scope enum.
package io.bidmachine.protobuf.sdk;

public final class VisibilityMetric {
    private final VisibilityScope scope;
    private final int minVisiblePercentage;

    public VisibilityMetric(VisibilityScope scope, int minVisiblePercentage) {
        this.scope = scope;
        this.minVisiblePercentage = minVisiblePercentage;
    }

    public VisibilityScope getScope() {
        return scope;
    }

    public int getMinVisiblePercentage() {
        return minVisiblePercentage;
    }

    public enum VisibilityScope {
        PARENT_VIEW, SCREEN, SAFE_AREA, UNRECOGNIZED
    }
}
