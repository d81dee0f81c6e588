/*
 * Holds the same two analytics collaborators as its own type, both set once in the constructor and
 * never reassigned.
 */
package ru.rustore.sdk.pay.internal;

public final class ConfigParams {

    public final AnalyticsParamsSource analyticsParamsSource;
    public final AnalyticsSender analyticsSender;

    public ConfigParams(
        AnalyticsParamsSource analyticsParamsSource,
        AnalyticsSender analyticsSender
    ) {
        this.analyticsParamsSource = analyticsParamsSource;
        this.analyticsSender = analyticsSender;
    }
}
