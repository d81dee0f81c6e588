/*
 * Bundles an analytics parameter source and an analytics sender, the same two collaborators
 * ConsentResultReporter takes, into one immutable holder.
 */
package ru.rustore.sdk.pay.internal;

public final class DependencyPair {
    public final AnalyticsParamsSource analyticsParams;
    public final AnalyticsSender analyticsSender;

    public DependencyPair(AnalyticsParamsSource analyticsParams, AnalyticsSender analyticsSender) {
        this.analyticsParams = analyticsParams;
        this.analyticsSender = analyticsSender;
    }
}
