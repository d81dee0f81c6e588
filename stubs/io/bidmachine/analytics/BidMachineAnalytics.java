// Stands in for the ad SDK's analytics module: keeps its configurations by key (the
// measurement upload server is not rebuilt, so nothing is sent).
package io.bidmachine.analytics;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BidMachineAnalytics {
    public static final BidMachineAnalytics INSTANCE = new BidMachineAnalytics();

    public final Map<String, AnalyticsConfig> configs = new ConcurrentHashMap<>();
    public volatile Context context;

    public static void initialize(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }

    public void configure(Context context, AnalyticsConfig config) {
        configs.put(config.key, config);
    }
}
