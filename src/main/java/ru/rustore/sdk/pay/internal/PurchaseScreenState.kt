package ru.rustore.sdk.pay.internal

/** What the purchase screen shows: nothing yet, or the active application or product purchase. */
sealed class PurchaseScreenState {
    object Empty : PurchaseScreenState()

    class Application(@JvmField val purchase: ApplicationPurchase) : PurchaseScreenState()

    class Product(
        @JvmField val purchase: ProductPurchase,
        val coupon: SelectedCoupon?,
        val couponsEnabled: Boolean
    ) : PurchaseScreenState()
}
