/*
 * Keeps a PayScreenNavigator in a final field, rejecting null at construction.
 */
package ru.rustore.sdk.pay.internal;

public final class FragmentHolder {
    public final PayScreenNavigator fragment;

    public FragmentHolder(PayScreenNavigator fragment) {
        fragment.getClass();
        this.fragment = fragment;
    }
}
