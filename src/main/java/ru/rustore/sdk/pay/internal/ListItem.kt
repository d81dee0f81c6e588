package ru.rustore.sdk.pay.internal

/** A row of the payment-method lists: a header, or one payment method with its selection. */
sealed class ListItem {
    data object Header : ListItem()

    data class Content(val id: String, val method: Any, val isSelected: Boolean) : ListItem()
}
