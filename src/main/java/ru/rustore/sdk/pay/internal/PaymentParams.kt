/*
 * Holds one payment's details: an optional payment URL, the purchase and invoice ids, and the
 * purchase type.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Url

internal data class PaymentParams(
    val paymentUrl: Url?,
    val purchaseId: PurchaseId,
    val invoiceId: InvoiceId,
    val purchaseType: PurchaseType
) {
    /**
     * Lists all four fields in declaration order, under the label SavedCard.
     */
    override fun toString(): String =
        "SavedCard(paymentUrl=" + paymentUrl + ", purchaseId=" + purchaseId +
            ", invoiceId=" + invoiceId + ", purchaseType=" + purchaseType + ")"
}
