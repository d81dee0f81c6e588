/*
 * Parses a timestamp with milliseconds and a literal trailing Z into a Date, reading its fields as
 * UTC.
 */
package ru.rustore.sdk.pay.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DateParser {

    @Nullable
    public static final Date parseDate(@NotNull String string) {
        try {
            // A fresh formatter per call means no SimpleDateFormat instance is shared between
            // threads; the pattern accepts only a literal Z, so an offset such as +03:00 fails to
            // parse.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", new Locale("ru", "RU"));
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat.parse(string);
            if (date != null) {
                return date;
            }
            throw new IllegalStateException("Required value was null.");
        } catch (Throwable e) {
            // A ParseException leaves here unchecked and unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
