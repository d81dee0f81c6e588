package ru.rustore.sdk.pay.model

/** An address the payment sheet loads or opens. */
data class Url(val value: String) : java.io.Serializable
