/*
 * Holds a single PayScreenNavigator in an immutable field and has no behavior.
 */
package ru.rustore.sdk.pay.internal;

public final class ResultHolder {
    public final PayScreenNavigator navigator;

    public ResultHolder(PayScreenNavigator navigator) {
        this.navigator = navigator;
    }
}
