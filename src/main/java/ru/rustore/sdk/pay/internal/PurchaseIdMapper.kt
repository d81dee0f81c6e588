/*
 * Stateless mapper that wraps a response's id in the model purchase id.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.PurchaseId

internal object PurchaseIdMapper : (PurchaseIdResponse) -> PurchaseId {

    override fun invoke(rsPurchaseId: PurchaseIdResponse): PurchaseId = PurchaseId(rsPurchaseId.id)
}
