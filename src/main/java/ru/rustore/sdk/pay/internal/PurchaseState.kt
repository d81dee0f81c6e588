package ru.rustore.sdk.pay.internal

/** The two outcomes PurchaseStatusFilter sorts purchase statuses into. */
class PurchaseState {

    object Completed

    object NotCompleted
}
