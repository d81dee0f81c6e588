package ru.rustore.sdk.pay.internal

/**
 * The two outcomes PurchaseStatusFilter sorts purchase statuses into; an instance holds the
 * params of the purchase in progress.
 */
class PurchaseState {

    @JvmField
    var params: PurchaseParams? = null

    object Completed

    object NotCompleted
}
