package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.Url

/** A payment method as the payment-method rows show it. */
sealed class PaymentMethodItem {

    data class SavedCard(
        @JvmField val bankLogoUrl: Url,
        @JvmField val cardName: String,
        @JvmField val cardNumber: String,
        @JvmField val paymentSystemLogoUrl: Url
    ) : PaymentMethodItem()

    /** New card, in the old and in the new list. */
    data object NewCard : PaymentMethodItem()

    /** ERIP in the old list. */
    data object Erip : PaymentMethodItem()

    /** ERIP in the new list. */
    data object EripItem : PaymentMethodItem()

    /** isWhitelabel: show the whitelabel icon instead of the logo illustration. */
    data class SberPayItem(val isWhitelabel: Boolean) : PaymentMethodItem()
}

sealed class PaymentMethod {
    data object MobilePhone : PaymentMethod()
}
