package ru.rustore.sdk.pay.internal;

/**
 * Immutable wrapper for one PayScreenNavigator; the field is set once.
 */
public final class ResultHolder {
    public final PayScreenNavigator result;

    public ResultHolder(PayScreenNavigator result) {
        this.result = result;
    }
}
