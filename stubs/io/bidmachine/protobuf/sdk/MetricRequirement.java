// Stands in for the ad SDK's protobuf MetricRequirement (not on the class path): which metric it asks for.
package io.bidmachine.protobuf.sdk;

public final class MetricRequirement {
    private final MetricCase metricCase;

    public MetricRequirement(MetricCase metricCase) {
        this.metricCase = metricCase;
    }

    public MetricCase getMetricCase() {
        return metricCase;
    }

    public enum MetricCase {
        METRIC_NOT_SET
    }
}
