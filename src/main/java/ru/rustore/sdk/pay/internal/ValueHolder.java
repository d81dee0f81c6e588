/*
 * Another single-field wrapper around the pay screen navigator, set once.
 */
package ru.rustore.sdk.pay.internal;

public final class ValueHolder {

    public final PayScreenNavigator navigator;

    public ValueHolder(PayScreenNavigator navigator) {
        this.navigator = navigator;
    }
}
