/*
 * Keeps the analytics parameter source and the analytics sender together so they travel as one
 * argument, each set once.
 */
package ru.rustore.sdk.pay.internal;

public final class CheckoutParams {

    public final AnalyticsParamsSource analyticsParamsSource;
    public final AnalyticsSender analyticsSender;

    public CheckoutParams(AnalyticsParamsSource analyticsParamsSource, AnalyticsSender analyticsSender) {
        this.analyticsParamsSource = analyticsParamsSource;
        this.analyticsSender = analyticsSender;
    }
}
