/*
 * Holds a PaymentDataSource in a final field, rejecting null on construction.
 */
package ru.rustore.sdk.pay.internal;

public final class DataHolder2 {
    public final PaymentDataSource source;

    public DataHolder2(PaymentDataSource source) {
        source.getClass();
        this.source = source;
    }
}
