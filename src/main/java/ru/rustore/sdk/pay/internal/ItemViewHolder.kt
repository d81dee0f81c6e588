/*
 * Lets one RecyclerView holder show any payment-method row: each bind clears a bare frame, builds
 * the inner view holder that fits the item's type, and adapts the shared listener to that row's
 * callback type.
 */
package ru.rustore.sdk.pay.internal

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import callbacks.ValueAction

/**
 * A list row that shows the payment-method row its item needs: the old rows, or with [newRows]
 * the new ones. Taps report the row's item to [listener].
 */
open class ItemViewHolder @JvmOverloads constructor(
    parent: ViewGroup,
    private val listener: ItemClickListener,
    private val newRows: Boolean = false
) : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}) {

    fun bind(item: ListItem) {
        val frame = itemView as FrameLayout
        // Rows are rebuilt on every bind, so clearing first keeps a recycled frame from showing
        // the previous item's row; a header or an unknown method leaves the frame empty.
        frame.removeAllViews()
        if (item !is ListItem.Content) return
        // One lambda serves every callback type, so whatever a row reports reaches the listener
        // unchanged.
        val report = { value: Any -> listener.onItemClick(value) }
        val selected = item.isSelected
        val row: RecyclerView.ViewHolder = when (val method = item.method) {
            is PaymentMethodItem.SavedCard ->
                SavedCardViewHolder(frame, PaymentMethodSelectedCallback(report)).also { it.bind(method, selected) }
            is PaymentMethodItem.NewCard -> if (newRows) {
                PaymentMethodNewCardViewHolder(frame, ValueAction(report)).also { it.bind(method, selected) }
            } else {
                // The old new-card callback carries no value, so the method itself is reported;
                // this row is not bound to the selection.
                NewCardViewHolder(frame, NewCardSelectedCallback { report(method) })
            }
            is PaymentMethodItem.Erip ->
                EripViewHolder(frame, PaymentMethodSelectedCallback(report)).also { it.bind(method, selected) }
            is PaymentMethodItem.EripItem ->
                PaymentMethodEripViewHolder(frame, Callbacks.ClickListener(report)).also { it.bind(method, selected) }
            is PaymentMethodItem.SberPayItem -> SberPayViewHolder(frame, PaymentMethodListener(report))
                .also { it.bind(method, selected, method.isWhitelabel) }
            is PaymentMethod.MobilePhone ->
                PaymentMethodViewHolder(frame) { value: Any? -> report(value!!) }.also { it.bind(method, selected) }
            else -> return
        }
        frame.addView(row.itemView)
    }
}

/** The new list's row (DiffListAdapter). */
class DiffViewHolder(parent: ViewGroup, listener: ItemClickListener) : ItemViewHolder(parent, listener, true)
