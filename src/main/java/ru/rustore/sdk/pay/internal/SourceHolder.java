/*
 * Holds a PaymentDataSource in a final field; construction rejects null via getClass.
 */
package ru.rustore.sdk.pay.internal;

public final class SourceHolder {
    public final PaymentDataSource source;

    public SourceHolder(PaymentDataSource source) {
        source.getClass();
        this.source = source;
    }
}
