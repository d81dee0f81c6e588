// Stands in for the ad SDK's preference helpers.
package io.bidmachine.util;

import android.content.SharedPreferences;

public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static String getString(SharedPreferences preferences, String key) {
        return preferences.getString(key, null);
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
