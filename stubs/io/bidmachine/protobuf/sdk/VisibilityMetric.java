// Stands in for the ad SDK's protobuf VisibilityMetric (not on the class path): its scope enum.
package io.bidmachine.protobuf.sdk;

public final class VisibilityMetric {
    public enum VisibilityScope {
        UNRECOGNIZED
    }
}
