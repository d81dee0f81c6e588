/*
 * Stores one EmptyHolderTwo as a final field; a null argument throws NullPointerException via
 * getClass.
 */
package ru.rustore.sdk.pay.internal;

public final class DependencyHolder {
    public final EmptyHolderTwo dependency;

    public DependencyHolder(EmptyHolderTwo emptyHolderTwo) {
        emptyHolderTwo.getClass();
        this.dependency = emptyHolderTwo;
    }
}
