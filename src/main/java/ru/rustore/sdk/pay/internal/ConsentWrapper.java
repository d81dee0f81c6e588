/*
 * Holds one PayScreenNavigator in an immutable field and has no behavior.
 */
package ru.rustore.sdk.pay.internal;

public final class ConsentWrapper {
    public final PayScreenNavigator result;

    public ConsentWrapper(PayScreenNavigator result) {
        this.result = result;
    }
}
