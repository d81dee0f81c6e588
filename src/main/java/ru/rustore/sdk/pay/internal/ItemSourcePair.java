/*
 * Immutable pair of a ServicePair5 and a ServiceHolder2; a null in either argument throws
 * NullPointerException before any field is assigned.
 */
package ru.rustore.sdk.pay.internal;

public final class ItemSourcePair {

    public final ServicePair5 item;
    public final ServiceHolder2 source;

    public ItemSourcePair(ServicePair5 servicePair5, ServiceHolder2 serviceHolder2) {
        if (servicePair5 == null) {
            throw null;
        }
        if (serviceHolder2 == null) {
            throw null;
        }
        this.item = servicePair5;
        this.source = serviceHolder2;
    }
}
