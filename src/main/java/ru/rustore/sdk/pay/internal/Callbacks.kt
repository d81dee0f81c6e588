package ru.rustore.sdk.pay.internal

import callbacks.Action
import callbacks.ValueAction

interface Callbacks {
    /** Receives the payment-method item of the row that was tapped. */
    fun interface ClickListener {
        fun invoke(item: Any)
    }
}

/** The old rows' selection callback: gets the tapped payment method. */
fun interface PaymentMethodSelectedCallback : ValueAction

/** The old new-card row's callback. */
fun interface NewCardSelectedCallback : Action

/** The SberPay row's callback. */
fun interface PaymentMethodListener : Callbacks.ClickListener

/** What the list adapters report: the item of the tapped row. */
fun interface ItemClickListener {
    fun onItemClick(item: Any)
}
