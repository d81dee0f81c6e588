// Stands in for the ad SDK's common helpers: its one preferences file and file removal.
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.Closeable;
import java.io.File;

public class CommonUtils {
    // Also the base class of hash.Murmur3HashFunction (the hash-function base), hence not final.
    protected CommonUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ad_core_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return getPreferences(context);
    }

    public static boolean existsSafely(File file) {
        try {
            return file != null && file.exists();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static void clearDirectory(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
    }

    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            clearDirectory(file);
        }
        return file.delete();
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }

    /** Fills each %s with the next argument; arguments left over are appended in brackets. */
    public static String formatMessage(String template, Object... args) {
        return text.TextFormat.format(template, args);
    }

    /** Puts a plain value (text, number or flag) into a protobuf Struct; null puts nothing. */
    public static void putField(com.explorestack.protobuf.Struct.Builder builder, String key, Object value) {
        com.explorestack.protobuf.Value.Builder field = com.explorestack.protobuf.Value.newBuilder();
        if (value == null) {
            return;
        } else if (value instanceof Number) {
            field.setNumberValue(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            field.setBoolValue((Boolean) value);
        } else {
            field.setStringValue(String.valueOf(value));
        }
        builder.putFields(key, field.build());
    }

    /** Puts a protobuf Value as is, any other value as putField does. */
    public static void putFieldValue(com.explorestack.protobuf.Struct.Builder builder, String key, Object value) {
        if (value instanceof com.explorestack.protobuf.Value) {
            builder.putFields(key, (com.explorestack.protobuf.Value) value);
        } else {
            putField(builder, key, value);
        }
    }
}
