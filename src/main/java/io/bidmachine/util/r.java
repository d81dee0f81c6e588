package io.bidmachine.util;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

/**
 * Small helpers of the SDK: URI parsing, dp to px, enum lookup by name, number parsing,
 * interpolation and colour channels.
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

    /** Linear interpolation from start to stop by fraction. */
    public static float q(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    public static int C(int color) {
        return Color.red(color);
    }

    public static int o(int color) {
        return Color.green(color);
    }

    public static int c(int color) {
        return Color.blue(color);
    }

    public static int a(int color) {
        return Color.alpha(color);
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
