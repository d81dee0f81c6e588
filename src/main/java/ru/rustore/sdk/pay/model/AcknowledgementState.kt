package ru.rustore.sdk.pay.model

/** Whether the developer has acknowledged a purchase. */
enum class AcknowledgementState { PENDING, ACKNOWLEDGED, UNKNOWN }
