/*
 * Returns the raw value of an entry's purchase info, typed as Any.
 */
package ru.rustore.sdk.pay.internal

object PurchaseInfoExtractor : (PurchaseItem.Entry) -> Any {

    override fun invoke(item: PurchaseItem.Entry): Any {
        return item.purchaseInfo.value
    }
}
