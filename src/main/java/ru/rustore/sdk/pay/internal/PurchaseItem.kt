package ru.rustore.sdk.pay.internal

/** An entry of the purchase list ItemListBuilder turns into rows. */
sealed class PurchaseItem {
    data class Entry(val purchaseInfo: PurchaseInfo) : PurchaseItem()

    /** A row still loading; not shown. */
    data object Placeholder : PurchaseItem()

    /** The row shown last when the limit is reached. */
    data object Footer : PurchaseItem()

    data class PurchaseInfo(val value: Any)
}

data class ItemState(val item: PurchaseItem, val isSelected: Boolean, val isDisabled: Boolean)

/** The subscription period the purchase button names. */
sealed class SubscriptionPeriod {
    data object Promo : SubscriptionPeriod()

    data class Start(@JvmField val value: String) : SubscriptionPeriod()

    data class Standard(@JvmField val value: String) : SubscriptionPeriod()
}
