/*
 * Holds one ViewState in an immutable field and has no behavior.
 */
package ru.rustore.sdk.pay.internal;

public final class StateHolder2 {
    public final ViewState state;

    public StateHolder2(ViewState state) {
        this.state = state;
    }
}
