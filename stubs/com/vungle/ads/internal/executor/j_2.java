// Stands in for Vungle's internal executor: its lifecycle hooks (nothing is queued here, so they
// only return).
package com.vungle.ads.internal.executor;

public class j_2 {
    public static void a(j_2 executor) {
    }

    public static void b(j_2 executor) {
    }

    public static void c(j_2 executor) {
    }
}
