/*
 * Shows the ERIP payment method as a RecyclerView row. The constructor inflates the row layout.
 * Each bind call attaches a click handler to the whole row and picks the selected or plain
 * background from the selection flag. A tap passes the bound item to the click listener given at
 * construction.
 */
package ru.rustore.sdk.pay.internal;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.rustore.sdk.pay.R;

public final class PaymentMethodEripViewHolder extends RecyclerView.ViewHolder {

    public final Callbacks.ClickListener clickListener;

    public PaymentMethodEripViewHolder(
        ViewGroup parent,
        Callbacks.ClickListener clickListener
    ) {
        super(ViewInflater.inflate(parent, R.layout.sdk_pay_payment_method_erip_item));
        this.clickListener = clickListener;
    }

    public final void bind(PaymentMethodItem.EripItem eripItem, boolean isSelected) {
        // The lambda captures the item from this bind call, so a recycled row reports the item it
        // was last bound to.
        itemView.setOnClickListener(v -> onItemClick(this, eripItem, v));
        itemView.setBackground(
            itemView.getContext().getDrawable(
                isSelected
                    ? R.drawable.sdk_pay_selected_payment_method_background
                    : R.drawable.sdk_pay_payment_method_background
            )
        );
    }

    public static final void onItemClick(PaymentMethodEripViewHolder this$0, PaymentMethodItem.EripItem item, View view) {
        this$0.clickListener.invoke(item);
    }
}
