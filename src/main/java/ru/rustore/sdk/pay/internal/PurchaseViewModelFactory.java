/*
 * ViewModel factory that passes a fixed PurchaseId into each PurchaseViewModel it builds.
 */
package ru.rustore.sdk.pay.internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseViewModelFactory implements ViewModelProvider.Factory {
    public final PurchaseId purchaseId;

    public PurchaseViewModelFactory(PurchaseId purchaseId) {
        this.purchaseId = purchaseId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only valid when PurchaseViewModel is requested, because modelClass is not checked.
        return (T) new PurchaseViewModel(this.purchaseId);
    }
}
