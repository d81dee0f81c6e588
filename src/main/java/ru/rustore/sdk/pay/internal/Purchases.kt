/*
 * Purchase data and where the sheet keeps it. ActivePurchase names the kind of purchase in
 * progress, and each kind's PurchaseStore holds its current purchase wrapped in a StoredPurchase.
 * A store starts empty, and a caller replaces current as a whole rather than changing it.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.OrderId
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Quantity

/** Which kind of purchase the sheet is open for. */
sealed class ActivePurchase {
    object Application : ActivePurchase()
    object Product : ActivePurchase()
    object SubscriptionUpdate : ActivePurchase()
}

class ApplicationPurchase(
    @JvmField val purchaseId: PurchaseId,
    @JvmField val invoiceId: InvoiceId?,
    @JvmField val purchaseType: PurchaseType
)

class QuantityInfo(val quantity: Quantity)

/**
 * invoiceId, orderId and quantityInfo may be null; every other field is always set.
 */
class ProductPurchase(
    @JvmField val purchaseId: PurchaseId,
    @JvmField val invoiceId: InvoiceId?,
    @JvmField val orderId: OrderId?,
    @JvmField val quantityInfo: QuantityInfo?,
    @JvmField val productId: ProductId,
    @JvmField val purchaseType: PurchaseType,
    @JvmField val productType: ProductType,
    @JvmField val sandbox: Boolean
)

/** The purchase of one kind the sheet currently works on, if any. */
class PurchaseStore<T> {
    /**
     * Starts as a StoredPurchase with no purchase, so current itself is never null; only its
     * purchase can be.
     */
    @JvmField var current = StoredPurchase<T>(null)
}

class StoredPurchase<T>(@JvmField val purchase: T?)

class ApplicationPurchaseHolder {
    @JvmField val applicationStore = PurchaseStore<ApplicationPurchase>()
}

class ProductPurchaseHolder {
    @JvmField val productStore = PurchaseStore<ProductPurchase>()
}

/** The sheet's shared state: which kind of purchase is active. */
class PaymentComponent {
    @JvmField val state = State()

    class State {
        // Stays null until a purchase call sets the kind.
        @JvmField var activePurchase: ActivePurchase? = null
    }
}
