// Stands in for Crashlytics' AnalyticsEventLogger (obfuscated build: x logs an event bundle).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void x(Bundle params);
}
