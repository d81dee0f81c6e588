// Stands in for SafeDK's DetectTouchUtils (build-time brand-safety instrumentation injected into
// the ad views): it only notes which SDK's view was touched and changes nothing.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;
import android.view.View;

public final class DetectTouchUtils {
    private DetectTouchUtils() {
    }

    /** Touches are observed only; dispatch goes on unchanged in the caller. */
    public static void viewOnTouch(String sdkPackage, View view, MotionEvent event) {
    }
}
