/*
 * Pairs an AnalyticsParamsSource with an AnalyticsSender in final fields; a null for either throws
 * NullPointerException at construction.
 */
package ru.rustore.sdk.pay.internal;

public final class RequestPair {
    public final AnalyticsParamsSource primary;
    public final AnalyticsSender secondary;

    public RequestPair(AnalyticsParamsSource params, AnalyticsSender sender) {
        params.getClass();
        sender.getClass();
        this.primary = params;
        this.secondary = sender;
    }
}
