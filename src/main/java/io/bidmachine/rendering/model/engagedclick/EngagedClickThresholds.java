package io.bidmachine.rendering.model.engagedclick;

/**
 * Holds three engaged-click tuning values and forces each to be positive. The constructor takes
 * threshold, ratio and sizeLimit in that order, which differs from the field order.
 */
public final class EngagedClickThresholds {

    public final int sizeLimit;

    public final double threshold;

    public final double ratio;

    public EngagedClickThresholds(
        double threshold,
        double ratio,
        int sizeLimit
    ) {
        // Non-positive values fall back to defaults
        Integer sizeLimit_ = sizeLimit > 0 ? sizeLimit : null;
        // For example, sizeLimit 0 becomes 128, threshold -1 becomes 0.12, and ratio 2.0 is kept.
        // NaN also falls back, because NaN > 0.0 is false.
        this.sizeLimit = (sizeLimit_ != null ? sizeLimit_ : 128);
        Double threshold_ = threshold > 0.0 ? threshold : null;
        this.threshold = (threshold_ != null ? threshold_ : 0.12);
        Double ratio_ = ratio > 0.0 ? ratio : null;
        this.ratio = (ratio_ != null ? ratio_ : 1.3);
    }
}
