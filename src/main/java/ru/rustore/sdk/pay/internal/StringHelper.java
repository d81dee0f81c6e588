/*
 * Forwards its arguments to a helper call, with the string moved last, and returns that call's int
 * result.
 */
package ru.rustore.sdk.pay.internal;

public final class StringHelper {

    public static final int computeHash(String str, int i, int i2) {
        return androidx.exifinterface.media.a_2.c(i, i2, str);
    }
}
