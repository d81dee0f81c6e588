/*
 * Describes how a sheet purchase ended as Serializable data, so the result screen can read it from
 * its Bundle arguments. There are two failure kinds, one for application purchases and one for
 * product purchases, each carrying the Throwable cause that PurchaseResultFragment shows by its
 * message.
 */
package ru.rustore.sdk.pay.internal

import java.io.Serializable
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.OrderId
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Quantity

/** How a purchase in the sheet ended; the result screen gets it in its arguments. */
sealed class PurchaseResult : Serializable {

    /**
     * Every field but cause may be null.
     */
    sealed class Application : PurchaseResult() {
        data class Failure(
            val purchaseId: PurchaseId?,
            val invoiceId: InvoiceId?,
            val purchaseType: PurchaseType?,
            val cause: Throwable
        ) : Application()
    }

    /**
     * Adds order, product, quantity, sandbox and product type to the ids; all but cause may be
     * null.
     */
    sealed class Product : PurchaseResult() {
        data class Failure(
            val orderId: OrderId?,
            val purchaseId: PurchaseId?,
            val productId: ProductId?,
            val invoiceId: InvoiceId?,
            val quantity: Quantity?,
            val purchaseType: PurchaseType?,
            val sandbox: Boolean?,
            val productType: ProductType?,
            val cause: Throwable
        ) : Product()
    }
}
