// Stands in for Vungle's AnalyticsClient: its queued-work hooks. The SDK and its server are not
// here, so a hook has nothing to send and returns.
package com.vungle.ads.internal;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    public static void a() {
    }

    public static void a(com.vungle.ads.internal.executor.j_2 executor) {
    }
}
