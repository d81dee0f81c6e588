// Stands in for the ad SDK's utilities: the top activity and preference access.
package io.bidmachine.util;

import android.app.Activity;
import android.content.SharedPreferences;
import java.lang.ref.WeakReference;

public final class SdkUtils {
    public static volatile WeakReference<Activity> topActivity;

    private SdkUtils() {
    }

    public static String getString(SharedPreferences preferences, String key) {
        return preferences.getString(key, null);
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void put(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void remove(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
