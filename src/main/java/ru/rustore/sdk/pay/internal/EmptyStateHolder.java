/*
 * Wraps one non-null EmptyState in a final field; a null argument throws NullPointerException.
 */
package ru.rustore.sdk.pay.internal;

public final class EmptyStateHolder {

    public final EmptyState empty;

    public EmptyStateHolder(EmptyState emptyState) {
        if (emptyState == null) {
            throw null;
        }
        this.empty = emptyState;
    }
}
