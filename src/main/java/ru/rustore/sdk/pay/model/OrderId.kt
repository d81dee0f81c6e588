package ru.rustore.sdk.pay.model

/** The developer's own id of an order. */
data class OrderId(val value: String) : java.io.Serializable
