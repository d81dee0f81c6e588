/*
 * Holds the pay screen navigator in a single final field.
 */
package ru.rustore.sdk.pay.internal;

public final class StatusHolder {

    public final PayScreenNavigator navigator;

    public StatusHolder(PayScreenNavigator navigator) {
        this.navigator = navigator;
    }
}
