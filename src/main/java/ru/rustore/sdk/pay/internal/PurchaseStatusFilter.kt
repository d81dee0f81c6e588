/*
 * Reduces a purchase status to completed or not completed for watching code.
 */
package ru.rustore.sdk.pay.internal

import ru.rustore.sdk.pay.model.ApplicationPurchaseStatus
import ru.rustore.sdk.pay.model.ProductPurchaseStatus
import ru.rustore.sdk.pay.model.PurchaseStatus
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus

internal class PurchaseStatusFilter(
    v: PurchaseStatusWatcher
) : (PurchaseStatus) -> Any {

    override fun invoke(status: PurchaseStatus): Any {
        // Confirmed application purchases, active subscriptions and confirmed or paid products
        // count as completed; any other value, such as a subscription status other than ACTIVE, is
        // NotCompleted.
        return when(status) {
            ApplicationPurchaseStatus.CONFIRMED,
            SubscriptionPurchaseStatus.ACTIVE,
            ProductPurchaseStatus.CONFIRMED,
            ProductPurchaseStatus.PAID -> PurchaseState.Completed
            else -> PurchaseState.NotCompleted
        }
    }
}
