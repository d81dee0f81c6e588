// Stands in for media3's Util (repackaged, obfuscated): the SDK level (a) and the empty byte array (c).
package io.bidmachine.media3.common.util;

import android.os.Build;

public final class s {
    public static final int a = Build.VERSION.SDK_INT;
    public static final byte[] c = new byte[0];

    private s() {
    }

    // Index of the first element above value (at or above it when inclusive); array.length when none.
    public static int a(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (index > 0 && array[index - 1] == value) {
            index--;
        }
        while (!inclusive && index < array.length && array[index] == value) {
            index++;
        }
        return index;
    }

    // Clamps a value to [min, max].
    public static long i(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    // Milliseconds to microseconds; the unset value stays unset.
    public static long N(long timeMs) {
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    // Parses an xs:dateTime value into milliseconds since the epoch (UTC when no offset is given).
    public static long Q(String value) throws java.io.IOException {
        try {
            return java.time.OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException | NullPointerException withoutOffset) {
            try {
                return java.time.LocalDateTime.parse(value).toInstant(java.time.ZoneOffset.UTC).toEpochMilli();
            } catch (java.time.format.DateTimeParseException | NullPointerException e) {
                throw new java.io.IOException("Invalid date/time format: " + value, e);
            }
        }
    }
}
