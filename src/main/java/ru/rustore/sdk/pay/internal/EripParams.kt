/*
 * Carries a payment URL, a purchase id, an invoice id and a purchase type together as one value.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Url

data class EripParams(
    val paymentUrl: Url,
    val purchaseId: PurchaseId,
    val invoiceId: InvoiceId,
    val purchaseType: PurchaseType
) {
    /**
     * Prints under the name Erip rather than EripParams.
     */
    override fun toString(): String =
        "Erip(paymentUrl=$paymentUrl, purchaseId=$purchaseId, invoiceId=$invoiceId, purchaseType=$purchaseType)"
}
