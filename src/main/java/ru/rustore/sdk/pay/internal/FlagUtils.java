/*
 * Passes x, y and flag, with flag moved last, to c and returns its int.
 */
package ru.rustore.sdk.pay.internal;

public final class FlagUtils {

    public static int combine(boolean flag, int x, int y) {
        return androidx.work.a_2.c(x, y, flag);
    }
}
