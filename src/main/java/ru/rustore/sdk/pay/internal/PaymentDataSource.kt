package ru.rustore.sdk.pay.internal

/** Where payment requests are sent; AcknowledgeRequest holds it beside the request it builds. */
class PaymentDataSource
