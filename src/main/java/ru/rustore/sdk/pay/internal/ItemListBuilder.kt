/*
 * Maps purchase items to list row states. Placeholders are dropped, the entry equal to the chosen
 * total is marked selected, and every row is disabled while work is in progress.
 */
package ru.rustore.sdk.pay.internal

internal object ItemListBuilder {

    fun buildItemList(
        list: List<PurchaseItem>,
        total: PurchaseItem?,
        inProgress: Boolean,
        limitReached: Boolean
    ): List<ItemState> = buildList {
        val nonPlaceholders = list.flatMap {
            if (it is PurchaseItem.Placeholder) {
                emptyList()
            } else {
                listOf(it)
            }
        }
        nonPlaceholders.forEach {
            add(
                ItemState(
                    item = it,
                    isSelected = it == total,
                    isDisabled = inProgress
                )
            )
        }
        if (limitReached) {
            // The footer row is added last, only when the limit is reached, and is never selected.
            add(ItemState(PurchaseItem.Footer, false, inProgress))
        }
    }
}
