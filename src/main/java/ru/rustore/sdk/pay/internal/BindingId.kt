package ru.rustore.sdk.pay.internal

/** Id of a card binding. */
data class BindingId(val value: String) : java.io.Serializable
