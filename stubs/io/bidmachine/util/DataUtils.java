// Stands in for the ad SDK's data helpers: preferences that may hold another type, Base64.
package io.bidmachine.util;

import android.content.SharedPreferences;
import android.util.Base64;

public final class DataUtils {
    private DataUtils() {
    }

    public static int readInt(SharedPreferences preferences, String key, int defaultValue) {
        Object value = preferences.getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    public static String readString(SharedPreferences preferences, String key) {
        Object value = preferences.getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static void writeString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static byte[] decodeBase64(int flags, String value) {
        if (value == null) {
            return null;
        }
        try {
            return Base64.decode(value, flags);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
