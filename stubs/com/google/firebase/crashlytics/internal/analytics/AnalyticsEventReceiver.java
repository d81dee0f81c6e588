// Stands in for Crashlytics' AnalyticsEventReceiver (obfuscated build: e receives an event bundle and
// its name).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void e(Bundle params, String name);
}
