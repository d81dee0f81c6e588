/*
 * Immutable holder pairing an AnalyticsParamsSource with an AnalyticsSender. The constructor
 * throws NullPointerException if either argument is null.
 */
package ru.rustore.sdk.pay.internal;

public final class ClientOptionsPair {

    public final AnalyticsParamsSource client;
    public final AnalyticsSender options;

    public ClientOptionsPair(AnalyticsParamsSource paramsSource, AnalyticsSender sender) {
        if (paramsSource == null) {
            throw null;
        }
        if (sender == null) {
            throw null;
        }
        this.client = paramsSource;
        this.options = sender;
    }
}
