// Stands in for the ad SDK's protobuf MetricRequirement (not on the class path): which metric it asks for.
package io.bidmachine.protobuf.sdk;

public final class MetricRequirement {
    private final MetricCase metricCase;

    private final Object metric;

    // The metric of the case set (a GeometryMetric, VisibilityMetric, LifecycleMetric or OverlapMetric).
    public MetricRequirement(MetricCase metricCase, Object metric) {
        this.metricCase = metricCase;
        this.metric = metric;
    }

    public boolean hasGeometry() {
        return metricCase == MetricCase.GEOMETRY;
    }

    public GeometryMetric getGeometry() {
        return (GeometryMetric) metric;
    }

    public boolean hasVisibility() {
        return metricCase == MetricCase.VISIBILITY;
    }

    public VisibilityMetric getVisibility() {
        return (VisibilityMetric) metric;
    }

    public boolean hasLifecycle() {
        return metricCase == MetricCase.LIFECYCLE;
    }

    public LifecycleMetric getLifecycle() {
        return (LifecycleMetric) metric;
    }

    public boolean hasOverlap() {
        return metricCase == MetricCase.OVERLAP;
    }

    public OverlapMetric getOverlap() {
        return (OverlapMetric) metric;
    }

    public MetricCase getMetricCase() {
        return metricCase;
    }

    public enum MetricCase {
        GEOMETRY, VISIBILITY, LIFECYCLE, OVERLAP
    }
}
