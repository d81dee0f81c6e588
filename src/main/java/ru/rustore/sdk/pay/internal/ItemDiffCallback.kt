/*
 * Tells DiffUtil how to compare list rows: any two headers count as the same unchanged row,
 * content rows match by id and are unchanged only when equal, and any other pair never matches.
 */
package ru.rustore.sdk.pay.internal

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return if (oldItem is ListItem.Header && newItem is ListItem.Header) {
            true
        } else oldItem is ListItem.Content && newItem is ListItem.Content && oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return if (oldItem is ListItem.Header && newItem is ListItem.Header) {
            true
        } else oldItem is ListItem.Content && newItem is ListItem.Content && oldItem.id == newItem.id
    }
}
