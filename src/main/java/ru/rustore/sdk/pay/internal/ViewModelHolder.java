/*
 * Keeps a PurchaseStateHolder in a final field; a null argument throws NullPointerException.
 */
package ru.rustore.sdk.pay.internal;

public final class ViewModelHolder {
    public final PurchaseStateHolder viewModel;

    public ViewModelHolder(PurchaseStateHolder viewModel) {
        viewModel.getClass();
        this.viewModel = viewModel;
    }
}
