package io.bidmachine.util;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

/**
 * Small helpers of the SDK: URI parsing, dp to px, enum lookup by name, number parsing,
 * bounding and colour channels.
 */
public final class r {
    private r() {
    }

    /** Parses a URI string; a string without a scheme gives null (as UriUtils.parse). */
    public static Uri y(String value) {
        return UriUtils.parse(value);
    }

    /** Density-independent pixels to pixels. */
    public static int f(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int f(Context context, int dp) {
        return f(context, (float) dp);
    }

    /** The constant of values whose name equals name, ignoring case, or null. */
    public static Enum g(Enum[] values, String name) {
        for (Enum value : values) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }

    /** The whole number a string holds, or null. */
    public static Long K(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** value bounded to [min, max]. */
    public static float q(float min, float max, float value) {
        return Math.max(min, Math.min(max, value));
    }

    /** The red, green, blue and alpha channels of a colour as fractions from 0 to 1. */
    public static float C(int color) {
        return Color.red(color) / 255f;
    }

    public static float o(int color) {
        return Color.green(color) / 255f;
    }

    public static float c(int color) {
        return Color.blue(color) / 255f;
    }

    public static float a(int color) {
        return Color.alpha(color) / 255f;
    }

    /** Number normalisation: w0 gives the number as a Double, or null for no number. */
    public static final class e_3 {
        private e_3() {
        }

        public static Object w0(Number value, Object unused) {
            return value == null ? null : (Object) value.doubleValue();
        }
    }
}
