package ru.rustore.sdk.pay.model

/** Id of a purchase as the payment server gives it. */
data class PurchaseId(val value: String) : java.io.Serializable
