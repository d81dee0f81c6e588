/*
 * Creates a PurchaseViewModel3 for one fixed PurchaseId whenever the ViewModelProvider asks.
 */
package ru.rustore.sdk.pay.internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ru.rustore.sdk.pay.model.PurchaseId;

public final class PurchaseViewModelFactory2 implements ViewModelProvider.Factory {

    public final PurchaseId purchaseId;

    public PurchaseViewModelFactory2(PurchaseId purchaseId) {
        purchaseId.getClass();
        this.purchaseId = purchaseId;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();
        // modelClass is only null-checked; whatever type is requested, a PurchaseViewModel3 comes
        // back through an unchecked cast.
        return (T) new PurchaseViewModel3(this.purchaseId);
    }
}
