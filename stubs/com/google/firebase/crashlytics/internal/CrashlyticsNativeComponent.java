// Stands in for Crashlytics' native component interface (not on the class path); no member is called here.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
