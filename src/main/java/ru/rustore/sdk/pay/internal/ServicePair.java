/*
 * Pairs a PaymentService with a PublicKeyParser in final fields; a null for either throws
 * NullPointerException at construction.
 */
package ru.rustore.sdk.pay.internal;

public final class ServicePair {
    public final PaymentService primary;
    public final PublicKeyParser secondary;

    public ServicePair(PaymentService primary, PublicKeyParser publicKeyParser) {
        primary.getClass();
        publicKeyParser.getClass();
        this.primary = primary;
        this.secondary = publicKeyParser;
    }
}
