/*
 * Returns the owner's purchase interactor by reading its lazy holder's value on each call.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.PurchaseInteractor

internal class PurchaseInteractorProvider(private val owner: PurchaseComponent) :
    () -> PurchaseInteractor {

    override fun invoke(): PurchaseInteractor = owner.purchaseInteractorLazy.value
}
