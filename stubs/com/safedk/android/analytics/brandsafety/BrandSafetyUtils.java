// Stands in for SafeDK's BrandSafetyUtils (build-time brand-safety instrumentation around ad
// clicks): it only observes the click intent and sends nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public final class BrandSafetyUtils {
    private BrandSafetyUtils() {
    }

    /** The click is observed only; the caller starts the intent itself. */
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
