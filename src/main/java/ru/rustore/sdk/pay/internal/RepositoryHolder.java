/*
 * Wraps a required EventHolder in a final field; passing null throws NullPointerException.
 */
package ru.rustore.sdk.pay.internal;

public final class RepositoryHolder {

    public final EventHolder repository;

    public RepositoryHolder(EventHolder eventHolder) {
        if (eventHolder == null) {
            throw null;
        }
        this.repository = eventHolder;
    }
}
