package io.bidmachine.util;

import android.app.Activity;
import android.net.Uri;

import java.lang.ref.Reference;

/** Uri helpers; currentActivity is the activity now on screen, when the SDK knows it. */
public final class UriUtils {
    public static volatile Reference<Activity> currentActivity;

    private UriUtils() {
    }

    /** Parses a URI string; a string without a scheme gives null. */
    public static Uri parse(String value) {
        Uri uri = Uri.parse(value);
        return uri.getScheme() != null ? uri : null;
    }
}
