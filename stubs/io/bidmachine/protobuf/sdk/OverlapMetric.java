// Stands in for the ad SDK's protobuf OverlapMetric (not on the class path): its scope enum.
package io.bidmachine.protobuf.sdk;

public final class OverlapMetric {
    public enum OverlapScope {
        UNRECOGNIZED
    }
}
