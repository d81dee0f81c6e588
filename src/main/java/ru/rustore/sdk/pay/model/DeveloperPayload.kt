package ru.rustore.sdk.pay.model

/** Free text the developer attaches to a purchase. */
data class DeveloperPayload(val value: String)
