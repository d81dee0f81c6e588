/*
 * Immutable pair of a SourceHolder and a ResponseHolder, exposed as first and second.
 */
package ru.rustore.sdk.pay.internal;

public final class RequestResponsePair {

    public final SourceHolder first;
    public final ResponseHolder second;

    /**
     * A null in either argument throws NullPointerException before any field is assigned.
     */
    public RequestResponsePair(SourceHolder sourceHolder, ResponseHolder responseHolder) {
        if (sourceHolder == null) {
            throw null;
        }
        if (responseHolder == null) {
            throw null;
        }
        this.first = sourceHolder;
        this.second = responseHolder;
    }
}
