package ru.rustore.sdk.pay.model

/** Id of the invoice a purchase is paid through. */
data class InvoiceId(val value: String) : java.io.Serializable
