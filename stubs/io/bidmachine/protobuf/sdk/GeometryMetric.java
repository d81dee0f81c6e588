// Stands in for the ad server's protobuf GeometryMetric (not on the class path): whether the view
// must be visible, and its optional minimum alpha, width and height (null when absent); nothing here
// builds one with values, so each reads unset.
package io.bidmachine.protobuf.sdk;

public final class GeometryMetric {
    private boolean visible;
    private Double minAlpha;
    private Integer minWidth;
    private Integer minHeight;

    public boolean getVisible() {
        return visible;
    }

    public boolean hasMinAlpha() {
        return minAlpha != null;
    }

    public double getMinAlpha() {
        return minAlpha != null ? minAlpha : 0.0;
    }

    public boolean hasMinWidth() {
        return minWidth != null;
    }

    public int getMinWidth() {
        return minWidth != null ? minWidth : 0;
    }

    public boolean hasMinHeight() {
        return minHeight != null;
    }

    public int getMinHeight() {
        return minHeight != null ? minHeight : 0;
    }
}
