/*
 * Forwards the builder, the flag and the delimiter unchanged to p and returns its string.
 */
package ru.rustore.sdk.pay.internal;

public final class StringBuilderHelper {

    public static String buildString(StringBuilder stringBuilder, boolean returnLastDelimiter, char lineDelimiter) {
        return androidx.exifinterface.media.a_2.p(stringBuilder, returnLastDelimiter, lineDelimiter);
    }

}
