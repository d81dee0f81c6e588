/*
 * Holds one PayScreenNavigator in a final field; a null argument throws NullPointerException.
 */
package ru.rustore.sdk.pay.internal;

public final class FragmentHolder2 {
    public final PayScreenNavigator fragment;

    public FragmentHolder2(PayScreenNavigator fragment) {
        fragment.getClass();
        this.fragment = fragment;
    }
}
