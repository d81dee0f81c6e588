/*
 * Returns Long.hashCode of a long: its high and low halves XORed.
 */
package ru.rustore.sdk.pay.internal;

public final class LongHashing {

    public static final int hashLong(long value) {
        return Long.hashCode(value);
    }
}
