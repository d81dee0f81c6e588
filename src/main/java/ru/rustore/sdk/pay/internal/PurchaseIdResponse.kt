package ru.rustore.sdk.pay.internal

/** The purchase id block of a server response. */
data class PurchaseIdResponse(val id: String)
