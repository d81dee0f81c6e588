/*
 * Changes only the purchase type inside the shared purchase state, keeping purchase id, invoice
 * id, product id and developer payload from the current params.
 */
package ru.rustore.sdk.pay.internal;

import ru.rustore.sdk.pay.model.PurchaseType;

public final class PurchaseTypeController {

    public final PurchaseStateHolder viewModel;

    public PurchaseTypeController(PurchaseStateHolder viewModel) {
        viewModel.getClass();
        this.viewModel = viewModel;
    }

    public final void setPurchaseType(PurchaseType paramType) {
        paramType.getClass();
        PurchaseParams currentParams = this.viewModel.state.params;
        // With no params yet, the call does nothing and the new type is dropped.
        if (currentParams != null) {
            PurchaseParams result = currentParams.copy(currentParams.getPurchaseId(), currentParams.getInvoiceId(), currentParams.getProductId(), paramType, currentParams.getDeveloperPayload());
            PurchaseState state = this.viewModel.state;
            state.params = result;
        }
    }
}
